/*
 * Forwards a dialog button click to a ConfirmCallback, if there is one, and then dismisses the
 * dialog.
 */
package com.ixlator.utils;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final ConfirmCallback callback;

    PositiveClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onCancel();
        }
        // Dismissal happens regardless of the callback, because the confirm dialog cannot be
        // cancelled any other way.
        dialog.dismiss();
    }
}
