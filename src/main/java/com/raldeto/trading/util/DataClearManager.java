/*
 * Sums the file sizes under the internal and external cache directories and formats the total with
 * one decimal and a unit. It also deletes everything inside both directories while keeping the
 * directories themselves. Both walks recurse depth-first and treat a null or missing directory as
 * empty.
 */
package com.raldeto.trading.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches (cacheDir and externalCacheDir).
 */
public class DataClearManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null file covers getExternalCacheDir returning null, which adds 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a directory it cannot read; such a directory counts as 0
        // bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Each child is deleted only after its own contents, because File.delete fails on
                // a directory that is not empty; the directory passed in is kept.
                child.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Example: 1,572,864 bytes becomes 1536 KB, then 1.5 MB, shown as "1.5MB"; the loop stops
        // at GB, so 2048 GB prints "2048.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Double.toString gives BigDecimal the short decimal form of the double instead of its
        // full binary expansion before rounding HALF_UP to one place.
        return new BigDecimal(Double.toString(size)).setScale(1, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
