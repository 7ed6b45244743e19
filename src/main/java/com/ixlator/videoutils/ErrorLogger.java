package com.ixlator.videoutils;

import android.util.Log;

/**
 * Debug log lines under the tag "ErrorLogger".
 */
public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(String msg) {
        // Error level; the second form also logs the throwable's stack trace.
        Log.e(TAG, msg);
    }

    public static void log(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }
}
