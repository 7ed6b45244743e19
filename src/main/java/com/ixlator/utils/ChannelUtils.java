package com.ixlator.utils;

import android.content.Context;

import com.ixlator.JXMApplication;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Install channel and the app's cache/temp directories.
 */
public class ChannelUtils {
    private static final String CHANNEL_PREFIX = "META-INF/channel_";

    /**
     * The channel is the name of an empty "META-INF/channel_xxx" entry in the APK; "" when there
     * is none. Throws when the APK cannot be read.
     */
    public static String getChannel(Context context) throws IOException {
        // sourceDir is the path of the installed APK, which is read as a zip.
        ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir);
        try {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The first matching entry wins; "META-INF/channel_abc" gives "abc".
                if (name.startsWith(CHANNEL_PREFIX)) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
            return "";
        } finally {
            // The file is closed in finally, which also covers returning from inside the loop.
            apk.close();
        }
    }

    public static File getCacheDir() {
        return JXMApplication.getInstance().getCacheDir();
    }

    /**
     * Glide's external disk cache; outside getCacheDir(), so the two sizes add up.
     */
    public static File getImageCacheDir() {
        // getExternalCacheDir can return null when there is no external storage. The File
        // constructor then treats the name as a relative path.
        return new File(JXMApplication.getInstance().getExternalCacheDir(), "image_manager_disk_cache");
    }

    public static File getTempDir() {
        return new File(JXMApplication.getInstance().getFilesDir(), "temp");
    }

    /**
     * Where the update APK of that version is downloaded.
     */
    public static String buildApkPath(String versionCode) {
        File dir = getTempDir();
        // The result of mkdirs is ignored, so a directory that already exists is fine.
        dir.mkdirs();
        // For example, version "25" gives temp/ixlator_25.apk under the files directory.
        return new File(dir, "ixlator_" + versionCode + ".apk").getAbsolutePath();
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteFile(File file) {
        CacheCleaner.deletePath(file.getAbsolutePath(), true);
    }

    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }
}
