/*
 * Runs when the task-mode finish dialog is confirmed: opens a score screen for the exam start id
 * and closes the current activity, without touching the countdown, which showNextQuestion does not
 * start in task mode.
 */
package com.ixlator.answertest;

import android.content.Intent;

import com.ixlator.answertest.taskscore.TaskScoreActivity;
import com.ixlator.answertest.testscore.TestScoreActivity;
import com.ixlator.cusview.dialog.CloseListener;

class TaskScoreNavigator implements CloseListener {

    final AnsTestFragment fragment;

    TaskScoreNavigator(AnsTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        Intent intent = null;
        if ("TEST".equals(fragment.examType)) {
            intent = new Intent(fragment.getActivity(), TestScoreActivity.class);
        } else {
            intent = new Intent(fragment.getActivity(), TaskScoreActivity.class);
        }
        // The score screen receives the id under the same examstartid key the activity and
        // fragment use.
        intent.putExtra("examstartid", fragment.examStartId);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
