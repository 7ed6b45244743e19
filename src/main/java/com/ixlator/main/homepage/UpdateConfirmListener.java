/*
 * Confirm button of the version dialog: it dismisses the dialog first and then asks the activity
 * to run confirmUpdate().
 */
package com.ixlator.main.homepage;

import android.view.View;

class UpdateConfirmListener implements View.OnClickListener {
    final CustomVersionDialogActivity activity;

    UpdateConfirmListener(CustomVersionDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.versionDialog.dismiss();
        activity.confirmUpdate();
    }
}
