/*
 * Deletes the app's private and external storage areas or any given path, and measures and formats
 * folder sizes. Each clear method resolves a directory and passes it to clearDirectoryContents,
 * which removes the children through the recursive deletePath but keeps the directory itself.
 * Failures are printed and swallowed, so a call may leave part of a tree in place.
 */
package com.ixlator.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    /**
     * * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void clearCache(Context context) {
        File cache = context.getCacheDir();
        clearDirectoryContents(cache);
    }

    /**
     * 清除本应用数据库(/data/data/com.xxx.xxx/databases)
     *
     * @param context
     */
    public static void clearDatabases(Context context) {
        File filesDir = context.getFilesDir();
        // The app data root is the parent of the files directory, and databases and shared_prefs
        // sit beside it.
        File parentFile = filesDir.getParentFile();
        String path = parentFile.getPath();
        File database = new File(path + "/databases");
        clearDirectoryContents(database);

    }

    /**
     * * 清除本应用 SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     *
     * @param context
     */
    public static void clearSharedPrefs(Context context) {
        File filesDir = context.getFilesDir();
        File parentFile = filesDir.getParentFile();
        String path = parentFile.getPath();
        File sharepreferencefile = new File(path
                + "/shared_prefs");
        clearDirectoryContents(sharepreferencefile);
    }

    /**
     * * 按名字清除本应用数据库
     *
     * @param context
     * @param dbName
     */
    public static void clearDatabase(Context context, String dbName) {
        // Deletes one database by name through Context.deleteDatabase, unlike clearDatabases,
        // which empties the whole directory.
        context.deleteDatabase(dbName);
    }

    /**
     * * 清除本应用所有的数据  (/data/data/com.xxx.xxx/files)
     *
     *
     * @param context
     */
    public static void clearFiles(Context context) {
        File files = context.getFilesDir();
        clearDirectoryContents(files);
    }

    /**
     * * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void clearExternalCache(Context context) {
        // Runs only when external storage is mounted; a null external cache directory is then
        // ignored by clearDirectoryContents.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cache = context.getExternalCacheDir();
            clearDirectoryContents(cache);
        }
    }

    /**
     * * 清除自定义路径下的文件，使用需小心，请不要误删。  而且只支持目录下的文件删除
     *
     * @param filePath
     */
    public static void clearPath(String filePath) {
        File file = new File(filePath);
        // The directory at filePath stays and only its contents go; a plain file or a missing path
        // does nothing.
        clearDirectoryContents(file);
    }

    /**
     * * 清除本应用所有的数据
     *
     * @param context
     * @param filepath
     */
    public static void clearAll(Context context, String... filepath) {
        // Internal cache, external cache, databases, preferences and files are cleared in that
        // order, before any extra paths.
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFiles(context);
        // Guards against an explicit null array; a call with no extra paths passes an empty array,
        // and the loop does nothing.
        if (filepath != null) {
            for (String path : filepath) {
                clearPath(path);
            }
        }
    }

    /**
     * Deletes all children; subdirectories are emptied first and then removed.
     */
    private static void clearDirectoryContents(File f) {
        if (f != null && f.exists() && f.isDirectory()) {
            // Passing true lets deletePath remove each child directory once it is empty, while f
            // itself is never deleted here.
            for (File child : f.listFiles()) {
                deletePath(child.getAbsolutePath(), true);
            }
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long 单位为字节
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // A missing folder or a non-directory lists no files and yields 0.
            File[] fileList = file.listFiles();
            // Subdirectories recurse and files add their byte length; an exception stops the walk
            // and returns the total so far.
            for (int i = 0; fileList != null && i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                    // 如果下面还有文件
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除指定子路径下所有文件
     *
     * @param subPath    子路径
     * @param delRootDir 是否删除保存根目录
     */
    public static void deletePath(String subPath,
                                  boolean delRootDir) {
        if (TextUtils.isEmpty(subPath)) {
            return;
        }
        try {
            File needDelFiles = new File(subPath);
            if (needDelFiles.isDirectory()) {
                // listFiles can return null on an I/O error; the resulting exception is caught
                // below and ends the deletion.
                File files[] = needDelFiles.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // 递归删除文件夹
                    deletePath(files[i].getAbsolutePath(), true);
                }
            }
            // With delRootDir false only a directory's contents are removed, and the path itself
            // stays, as does a plain file at it.
            if (!delRootDir) {
                return;
            }
            // 删除根路径本身，目录仅在已为空时删除
            if (!needDelFiles.isDirectory()) {
                needDelFiles.delete();
            } else if (needDelFiles.listFiles().length == 0) {
                needDelFiles.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public static String formatSize(double size) {

        double kiloByte = size / 1024;
        // Each step divides by 1024 and the first unit below 1024 is used: 1536 bytes is 1.5 KB
        // and prints "1.50KB", while 512 bytes prints the raw double "512.0B".
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString supplies the decimal shown for the double, so half-up rounding acts
            // on that text: 1.005 rounds to 1.01.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 获取文件大小的文本表述
     *
     * @param file
     * @return
     */
    public static String getFileSizeText(File file) {
        // The recursive byte total is widened to double, so a folder of 2097152 bytes shows
        // "2.00MB".
        long folderSize = getFolderSize(file);
        return formatSize(folderSize);
    }
}
