/*
 * Sums the byte sizes of the internal cache folder and, when external storage is mounted, the
 * external one, then formats the total with binary units. clearAllCache deletes the contents of
 * the same folders. A cache dir that is null or can't be listed counts as empty and is skipped.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders (internal, and external when mounted).
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null, which getFolderSize treats as size 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void deleteDir(File dir) {
        // listFiles returns null for a non-directory or on an I/O error, and then nothing is
        // deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children go first, because File.delete fails on a non-empty directory.
                deleteDir(f);
            }
            // A failed delete is ignored, and that file stays in place.
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            // Directory entries add only the sizes of what they contain.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** For example 512 gives "512B" and 1572864 gives "1.50MB". */
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or TB is reached. For example, 2048
        // becomes 2.0 at KB and is returned as "2.00KB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        if (i == 0) {
            // Byte counts are printed as whole numbers without decimals.
            return (long) size + units[0];
        }
        // BigDecimal takes the exact binary value of the double, which is then rounded half-up to
        // two decimals.
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
