/*
 * Every accessor goes through put or getString, which open the same private preference file on
 * each call through the context kept in ContextUitls, so ContextUitls.init must run before any of
 * them. Writes use apply, which updates the in-memory values at once, so a getter right after its
 * setter sees the new value. The typed getter and setter pairs only fix the key names. clearLogin
 * removes the user's keys and keeps the others: service phone, chat URL, public info, yonghuxieyi
 * and invite image.
 */
package com.alrolio.dalibao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (login, public settings, shop level), all Strings in one
 * SharedPreferences file; a getter answers null for a value never stored.
 */
public class SPUtil {
    /**
     * Renaming the file or any key below makes values already stored unreachable, since nothing
     * carries them over.
     */
    private static final String FILE_NAME = "dalibao";
    private static final String TOKEN = "token";
    private static final String UID = "uid";
    private static final String USER_NAME = "username";
    private static final String PHONE_NUM = "phonenum";
    private static final String HEARD_IMG = "heardimg";
    private static final String USER_MONEY = "usermoney";
    private static final String SERVICE_PHONE = "servicephone";
    private static final String CHAT_URL = "chaturl";
    private static final String SHOP_LEVEL = "shoplevel";
    private static final String PUBLIC_INFO = "publicinfo";
    private static final String YONGHUXIEYI = "yonghuxieyi";
    private static final String INVATE_IMG = "invateimg";

    /**
     * Not cached here; the platform keeps one instance per file name, so calls after the first
     * load are cheap.
     */
    private static SharedPreferences getSp() {
        return ContextUitls.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply returns before the disk write ends, so a value set just before the process is
        // killed may be lost.
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key yields null, not an empty string, so callers must check for null before
        // using the value.
        return getSp().getString(key, null);
    }

    public static String gettoken() {
        return getString(TOKEN);
    }

    public static void settoken(String token) {
        put(TOKEN, token);
    }

    public static String getUid() {
        return getString(UID);
    }

    public static void setUid(String uid) {
        put(UID, uid);
    }

    public static String getUserName() {
        return getString(USER_NAME);
    }

    public static void setUserName(String userName) {
        put(USER_NAME, userName);
    }

    public static String getphonenum() {
        return getString(PHONE_NUM);
    }

    public static void setphonenum(String phonenum) {
        put(PHONE_NUM, phonenum);
    }

    public static String getheardimg() {
        return getString(HEARD_IMG);
    }

    public static void setheardimg(String heardimg) {
        put(HEARD_IMG, heardimg);
    }

    public static String getusermoney() {
        return getString(USER_MONEY);
    }

    public static void setusermoney(String usermoney) {
        put(USER_MONEY, usermoney);
    }

    public static String getServicePhone() {
        return getString(SERVICE_PHONE);
    }

    public static void setServicePhone(String servicePhone) {
        put(SERVICE_PHONE, servicePhone);
    }

    public static String getChatUrl() {
        return getString(CHAT_URL);
    }

    public static void setChatUrl(String chatUrl) {
        put(CHAT_URL, chatUrl);
    }

    public static String getShopLevel() {
        return getString(SHOP_LEVEL);
    }

    public static void setShopLevel(String shopLevel) {
        put(SHOP_LEVEL, shopLevel);
    }

    /**
     * Stores the site logo.
     */
    public static void setPublicInfo(String publicInfo) {
        put(PUBLIC_INFO, publicInfo);
    }

    public static String getPublicyonghuxieyi() {
        return getString(YONGHUXIEYI);
    }

    public static void setPublicyonghuxieyi(String yonghuxieyi) {
        put(YONGHUXIEYI, yonghuxieyi);
    }

    public static String getInvateImg() {
        return getString(INVATE_IMG);
    }

    public static void setInvateImg(String invateImg) {
        put(INVATE_IMG, invateImg);
    }

    /**
     * Forgets the logged-in user: token, uid, name, phone, avatar, money and shop level.
     */
    public static void clearLogin() {
        // All removals go through one editor and one apply, so readers never see a login that is
        // only partly cleared.
        getSp().edit()
                .remove(TOKEN)
                .remove(UID)
                .remove(USER_NAME)
                .remove(PHONE_NUM)
                .remove(HEARD_IMG)
                .remove(USER_MONEY)
                .remove(SHOP_LEVEL)
                .apply();
    }
}
