/*
 * Action bar submit handler that asks the activity's injected presenter to submit, which runs the
 * fragment's saveFirm.
 */
package com.ixlator.enterprise.editfirm;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final EditFirmActivity activity;

    SubmitClickListener(EditFirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.submit();
    }
}
