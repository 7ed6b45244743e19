/*
 * Forwards a dialog button click to a ConfirmCallback, if there is one, and then dismisses the
 * dialog.
 */
package com.ixlator.utils;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final ConfirmCallback callback;

    NegativeClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
        // Dismisses even with a null callback, so the non-cancelable dialog still closes.
        dialog.dismiss();
    }
}
