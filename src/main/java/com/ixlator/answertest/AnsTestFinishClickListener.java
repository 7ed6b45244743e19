/*
 * Handler for the finish menu item: passes code 1 to markExamFinished, and is ignored until the
 * presenter is injected.
 */
package com.ixlator.answertest;

import android.view.View;

class AnsTestFinishClickListener implements View.OnClickListener {
    final AnsTestActivity activity;

    AnsTestFinishClickListener(AnsTestActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (activity.presenter != null) {
            activity.presenter.markExamFinished(1);
        }
    }
}
