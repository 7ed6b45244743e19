/*
 * Reacts to pager page changes by working out the fragment's 1-based current topic number,
 * fetching that topic when it has no exam start id yet, and refreshing the stats view. Staying on
 * the last page opens the finish dialog instead. It reads and writes fields it shares with the
 * fragment and the answer and sheet listeners.
 */
package com.ixlator.answertest;

import com.ixlator.cusview.recycviewpager.PageChangeListener;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoutils.ErrorLogger;

class AnsTestPageListener implements PageChangeListener {
  final AnsTestFragment fragment;

  AnsTestPageListener(AnsTestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageChanged(int oldPosition, int newPosition) {
    ErrorLogger.log("newPosition = " + newPosition);
    ErrorLogger.log("oldPosition = " + oldPosition);
    ErrorLogger.log("mCurrentNum = " + fragment.currentNum);
    ErrorLogger.log("mIsFristLoad = " + fragment.showPrevious);
    ErrorLogger.log("mIsitemClick = " + fragment.isSubmitting);
    ErrorLogger.log("mIsAnswerCorrect = " + fragment.answeredCorrect);

    // Equal old and new positions at or past the last index, e.g. both 9 with totalNum 10, mean
    // the user is on the final topic.
    if (oldPosition == newPosition && newPosition >= fragment.totalNum - 1) {
      fragment.showFinishDialog();
    } else {
      // While showPrevious is set, one change is swallowed and the flag is cleared, so nothing is
      // counted or loaded for it.
      if (fragment.showPrevious) {
        fragment.showPrevious = false;
        return;
      }

      // Staying on one page after a correct answer still advances the count by one; otherwise the
      // number follows the page, so position 4 gives topic 5.
      if (oldPosition == newPosition && fragment.answeredCorrect) {
        fragment.currentNum = ++fragment.currentNum;
      } else {
        fragment.currentNum = newPosition + 1;
      }

      AnswerEntity.topicEntity topicEntity = fragment.adapter.getData().get(fragment.currentNum - 1);
      ErrorLogger.log("mCurrentNum = " + fragment.currentNum);
      ErrorLogger.log("topicEntity = " + topicEntity.getExamStartId());
      // Topics without an exam start id have not been loaded yet
      if (topicEntity.getExamStartId() == null) {
        fragment.presenter.loadPreviousQuestion(UserInfoHolder.getToken(), fragment.examStartId, fragment.currentNum, fragment);
      }

      // Stats refresh even when a load was just started, using the counts the fragment holds at
      // this moment.
      fragment.mCusAnsTimeView.updateStats(fragment.rightNum, fragment.wrongNum, fragment.currentNum, fragment.totalNum);
    }
  }
}
