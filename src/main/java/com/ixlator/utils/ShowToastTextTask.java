/*
 * Runnable that shows the captured text as a long toast through ToastUtils when run.
 */
package com.ixlator.utils;

import android.content.Context;
import android.widget.Toast;

final class ShowToastTextTask implements Runnable {
    final Context context;
    final CharSequence text;

    ShowToastTextTask(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.showToastText(context, text, Toast.LENGTH_LONG);
    }
}
