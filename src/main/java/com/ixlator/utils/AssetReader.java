/*
 * Reads a file from the app's assets into one string, either with lines joined directly or with a
 * fixed break after every line. Both methods return whatever was read before an IOException, so a
 * missing asset yields an empty string.
 */
package com.ixlator.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * assets目录静态资源文件读取
 */
public class AssetReader {

    /**
     * 一行一行读取assets目录下的文件
     *
     * @param path
     * @return
     */
    public static String readAsset(Context context, String path) {
        // Lines are appended with no separator, so the lines "a" and "b" become "ab".
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            // The reader is closed on every path.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(path)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 带换行的读取assets目录下的文件
     * 默认换行用 \r\n\n
     *
     * @param path
     * @return
     */
    public static String readAssetWithLineBreaks(Context context, String path) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            // InputStreamReader decodes with the platform default charset, so the asset's encoding
            // must match it.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(path)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // The break follows every line, the last included, so "a" and "b" give
                    // a\r\n\nb\r\n\n.
                    builder.append(line + "\r\n\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

}
