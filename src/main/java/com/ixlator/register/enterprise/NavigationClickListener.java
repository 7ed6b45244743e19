/*
 * Sends toolbar navigation clicks to the presenter's exit, the same path the back button takes.
 */
package com.ixlator.register.enterprise;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {

    final EnterpriseActivity activity;

    NavigationClickListener(EnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.exit();
    }
}
