package com.ixlator.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast helpers. show() toasts at once on the calling (main) thread; showToast() posts a
 * ShowToastTextTask to the main thread, so it may be called from any thread.
 */
public class ToastUtils {
    public static void show(Context context, String text) {
        showToastText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        // The Handler is bound to the main looper, so the toast is made there whatever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(new ShowToastTextTask(context, text));
    }

    static void showToastText(Context context, CharSequence text, int duration) {
        // Needs a thread with a Looper. Callers off the main thread use showToast instead.
        Toast.makeText(context, text, duration).show();
    }

    static void showToastResId(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    static void showToastFormat(Context context, String format, int duration, Object... args) {
        showToastText(context, String.format(format, args), duration);
    }

    static void showToastResFormat(Context context, int resId, int duration, Object... args) {
        // The resource string is the format pattern, and args fill it.
        showToastFormat(context, context.getString(resId), duration, args);
    }
}
