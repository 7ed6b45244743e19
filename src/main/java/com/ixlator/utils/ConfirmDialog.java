/*
 * Builds and shows a two-button AlertDialog that reports the clicked button to a ConfirmCallback.
 */
package com.ixlator.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.ixlator.R;

public class ConfirmDialog {
    public static void showConfirmDialog(final Context context, String title, String message, final String btnName1, final String btnName2, final ConfirmCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ConfirmDialogTheme);
        builder.setMessage(message);
        // Back presses and outside taps don't close it; only the two buttons do, and each of them
        // dismisses it.
        builder.setCancelable(false);
        builder.setNegativeButton(btnName1,
                new NegativeClickListener(callback));
        builder.setPositiveButton(btnName2,
                new PositiveClickListener(callback));
        builder.show();
    }
}
