/*
 * Forwards a click on the send menu item to the activity's injected presenter, which starts
 * submission.
 */
package com.ixlator.feedback;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    SubmitClickListener(FeedBackActivity pActivity) {
        activity=pActivity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.submit();
    }
}
