/*
 * Builds the directory path, ending in a separator, under which the update APK file is placed.
 */
package com.raldeto.trading.util;

import android.content.Context;

import com.gznb.common.baseapp.BaseApplication;

import java.io.File;

/**
 * Where the update APK is saved.
 */
public class Configuration {

    public static String getInstallDirectoryPath() {
        Context context = BaseApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; falling back to
        // internal files keeps the result non-null.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
