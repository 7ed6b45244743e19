/*
 * Runnable that shows a long toast from a format string and its arguments through ToastUtils when
 * run.
 */
package com.ixlator.utils;

import android.content.Context;
import android.widget.Toast;

final class ShowToastFormatTask implements Runnable {
    final Context context;
    final String text;
    final Object[] args;

    ShowToastFormatTask(Context context, String text, Object[] args) {
        this.context = context;
        this.text = text;
        this.args = args;
    }

    @Override
    public void run() {
        // The context, text and args captured at construction are used unchanged.
        ToastUtils.showToastFormat(context, text, Toast.LENGTH_LONG, args);
    }
}
