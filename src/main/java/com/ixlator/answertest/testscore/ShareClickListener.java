/*
 * Forwards a click on the share menu item to the activity's presenter, which then asks the view to
 * open its share dialog.
 */
package com.ixlator.answertest.testscore;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final TestScoreActivity activity;

    ShareClickListener(TestScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.share();
    }
}
