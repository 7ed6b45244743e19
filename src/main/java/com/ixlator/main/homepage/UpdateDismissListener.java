package com.ixlator.main.homepage;

import android.view.View;

/**
 * Dismiss button of the version dialog: closes the dialog and the translucent activity under it.
 */
class UpdateDismissListener implements View.OnClickListener {
    final CustomVersionDialogActivity activity;

    UpdateDismissListener(CustomVersionDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.versionDialog.dismiss();
        activity.finish();
    }
}
