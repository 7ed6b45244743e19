/*
 * Toolbar navigation handler: asks the activity's presenter to finish the exam with code 2, and
 * does nothing while no presenter is injected.
 */
package com.ixlator.answertest;

import android.view.View;

class AnsTestBackClickListener implements View.OnClickListener {

    final AnsTestActivity activity;

    AnsTestBackClickListener(AnsTestActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (activity.presenter != null) {
            activity.presenter.markExamFinished(2);
        }
    }
}
