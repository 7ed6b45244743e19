/*
 * Runs when the non-task finish dialog is confirmed: stops the countdown, opens a score screen for
 * the exam start id and closes the current activity.
 */
package com.ixlator.answertest;

import android.content.Intent;

import com.ixlator.answertest.taskscore.TaskScoreActivity;
import com.ixlator.answertest.testscore.TestScoreActivity;
import com.ixlator.cusview.dialog.CloseListener;

class ExamScoreNavigator implements CloseListener {

    final AnsTestFragment fragment;

    ExamScoreNavigator(AnsTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        // The countdown view may already be unbound, so it is cancelled only when still present.
        if (fragment.mCusAnsTimeView != null) {
            fragment.mCusAnsTimeView.cancelCountdown();
        }
        Intent intent = null;
        // Only TEST opens TestScoreActivity; any other value, including null, opens
        // TaskScoreActivity.
        if ("TEST".equals(fragment.examType)) {
            intent = new Intent(fragment.getActivity(), TestScoreActivity.class);
        } else {
            intent = new Intent(fragment.getActivity(), TaskScoreActivity.class);
        }
        intent.putExtra("examstartid", fragment.examStartId);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
