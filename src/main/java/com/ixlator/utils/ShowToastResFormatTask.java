/*
 * Runnable that shows a long toast from a string resource formatted with arguments, through
 * ToastUtils.
 */
package com.ixlator.utils;

import android.content.Context;
import android.widget.Toast;

final class ShowToastResFormatTask implements Runnable {
    final Context context;
    final int resId;
    final Object[] args;

    ShowToastResFormatTask(Context context, int resId, Object[] args) {
        this.context = context;
        this.resId = resId;
        this.args = args;
    }

    @Override
    public void run() {
        // Uses the resource id and arguments captured at construction.
        ToastUtils.showToastResFormat(context, resId, Toast.LENGTH_LONG, args);
    }
}
