package com.alrolio.dalibao.bean.shop;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters of an order (order.pay with pay_id 1).
 */
public class WechatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the field has another name and this annotation maps it to
     * the JSON key.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    /**
     * The parameters as the JSON that WXPay.doPay reads.
     */
    @Override
    public String toString() {
        // The field names are the JSON keys, so renaming a field without @SerializedName changes
        // what doPay receives.
        return new Gson().toJson(this);
    }
}
