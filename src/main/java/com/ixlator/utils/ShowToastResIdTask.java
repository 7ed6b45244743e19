/*
 * Runnable that shows a long toast for a string resource id through ToastUtils when run.
 */
package com.ixlator.utils;

import android.content.Context;
import android.widget.Toast;

final class ShowToastResIdTask implements Runnable {
    final Context context;
    final int resId;

    ShowToastResIdTask(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public void run() {
        ToastUtils.showToastResId(context, resId, Toast.LENGTH_LONG);
    }
}
