package com.ixlator.main.homepage;

import android.content.DialogInterface;

/**
 * Cancelling the dialog, for example with Back, finishes the whole activity, as the dismiss button does.
 */
class UpdateCancelListener implements DialogInterface.OnCancelListener {
    final CustomVersionDialogActivity activity;

    UpdateCancelListener(CustomVersionDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
