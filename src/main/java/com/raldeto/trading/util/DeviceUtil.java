/*
 * Reads the device brand and model from Build and the app's own version name and code from
 * PackageManager. It also checks for two apps by fixed package names. A failed lookup returns "",
 * 0 or false instead of throwing.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and installed-app information.
 */
public class DeviceUtil {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the package declares none, so "" is returned then.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. On Android
     * 11 and later it also throws for packages hidden by package-visibility rules, and both cases
     * report false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
