/*
 * Asks PackageManager for the versionCode of this app's own package name; 0 is the answer if that
 * lookup fails.
 */
package com.alrolio.dalibao.utils.download;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's versionCode.
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
