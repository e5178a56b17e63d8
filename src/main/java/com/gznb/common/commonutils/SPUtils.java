/*
 * Reads and writes boolean flags in a private SharedPreferences file named common_sp. The file is
 * opened through the application Context, so any Context may be passed.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "common_sp";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but reads see the new value at once.
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
