/*
 * File checks that tolerate null: a null path gives false rather than an exception.
 */
package com.gznb.common.commonutils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted; a directory or a missing path returns false.
        return file.isFile() && file.delete();
    }
}
