/*
 * Handles the answer sheet panel and the exam timer. The start event toggles the sliding panel,
 * and an item click collapses it and jumps the pager. The finish event ends a non-task exam by
 * opening a score screen for this exam start id and closing the current activity.
 */
package com.ixlator.answertest;

import android.content.Intent;

import com.ixlator.answertest.taskscore.TaskScoreActivity;
import com.ixlator.answertest.testscore.TestScoreActivity;
import com.ixlator.cusview.answer.TimeListener;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;

class AnsTestSheetListener implements TimeListener {
  final AnsTestFragment fragment;

  AnsTestSheetListener(AnsTestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeStart() {
    if (fragment.mSlidingUpPaneLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
      fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    } else {
      fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
  }

  @Override
  public void onTimeItemClick(int position) {
    fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    // Stored as given, whereas the page listener treats currentNum as the page index plus one.
    fragment.currentNum = position;
    fragment.mViewPager.scrollToPosition(position);
  }

  @Override
  public void onTimeFinish() {
    // Task exams do not end when the timer runs out
    if (StringUtils2.isEmpty(fragment.examType) || !"TASK".equals(fragment.examType)) {
      ToastUtils.showToast(fragment.getContext(), "考试时间到！");
      // "TEST" opens the test score screen, as the navigators do; any other type the task one.
      Intent intent = new Intent(fragment.getActivity(),
          "TEST".equals(fragment.examType) ? TestScoreActivity.class : TaskScoreActivity.class);
      // The score activity gets the exam start id as the examstartid extra.
      intent.putExtra("examstartid", fragment.examStartId);
      fragment.startActivity(intent);
      // Finishing after starting the score screen keeps back navigation from returning to the
      // expired exam.
      fragment.getActivity().finish();
    }
  }
}
