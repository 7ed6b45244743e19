/*
 * Starts form submission through the activity's presenter when its toolbar item is clicked,
 * reading the presenter at click time.
 */
package com.ixlator.register.enterprise;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final EnterpriseActivity activity;

    FinishClickListener(EnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.collectAndSubmit();
    }
}
