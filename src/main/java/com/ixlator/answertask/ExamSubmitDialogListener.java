/*
 * Close handler for the finish dialog. With topics left unanswered it only dismisses the dialog;
 * otherwise it opens the score screen for this exam and closes the answer screen.
 */
package com.ixlator.answertask;

import android.content.Intent;

import com.ixlator.answertest.taskscore.TaskScoreActivity;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.TipDialogFragment;

class ExamSubmitDialogListener implements CloseListener {

    final TipDialogFragment dialog;
    final AnswerTaskFragment fragment;

    ExamSubmitDialogListener(AnswerTaskFragment fragment, TipDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onClose() {
        // The unanswered count is total minus right and wrong. For example, 10 - (4 + 5) = 1 keeps
        // the user on the quiz.
        if ((fragment.totalNum - (fragment.wrongNum + fragment.rightNum)) > 0) {
            dialog.dismiss();
        }
        else {
            Intent resultIntent = new Intent(fragment.getActivity(), TaskScoreActivity.class);
            resultIntent.putExtra("examstartid", fragment.examStartId);
            fragment.startActivity(resultIntent);
            fragment.getActivity().finish();
        }
    }
}
