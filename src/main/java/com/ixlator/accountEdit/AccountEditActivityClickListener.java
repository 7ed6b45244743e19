/*
 * Sends a tap on the title-bar save action to the activity's presenter, which in turn has the
 * fragment collect and submit the form.
 */
package com.ixlator.accountEdit;

import android.view.View;

/**
 * The title-bar save action.
 */
class AccountEditActivityClickListener implements View.OnClickListener {
    final AccountEditAcitvity activity;

    AccountEditActivityClickListener(AccountEditAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenterFactory.onSave();
    }
}
