/*
 * Reacts to the answer pager settling on a page. It skips the one page change caused by the
 * fragment's own jump, offers the finish dialog when the last page is selected again, and
 * otherwise makes the new page current, fetching its topic when the slot is still a blank
 * placeholder. It reads and writes the fragment's counters directly, then refreshes the stats bar.
 */
package com.ixlator.answertask;

import com.ixlator.cusview.recycviewpager.PageChangeListener;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

class AnswerPageChangeListener implements PageChangeListener {

    final AnswerTaskFragment fragment;

    AnswerPageChangeListener(AnswerTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPageChanged(int oldPosition, int newPosition) {
        // This flag is consumed once: showFirstTopic sets it before scrolling to a later resumed
        // page whose topic it has already filled.
        if (fragment.pendingTopicChange) {
            fragment.pendingTopicChange = false;
            return;
        }
        if (oldPosition == newPosition) {
            // This applies only when a settle lands on the same page. At index totalNum - 1 or
            // beyond, such as index 9 of 10 topics, the finish dialog opens and nothing is loaded.
            if (newPosition >= fragment.totalNum - 1) {
                fragment.showFinishDialog();
                return;
            }
        }
        // Positions are zero-based and currentNum is one-based, so page index 4 becomes topic 5.
        fragment.currentNum = newPosition + 1;
        // Both directions fetch only when the slot's topicId is empty, so pages that are already
        // filled are not requested again.
        if (oldPosition < newPosition) {
            if (StringUtils2.isEmpty(fragment.adapter.getData().get(newPosition).getTopicId())) {
                fragment.presenter.loadTopic(UserInfoHolder.getToken(), fragment.examStartId, fragment.currentNum, fragment);
            }
        } else {
            if (StringUtils2.isEmpty(fragment.adapter.getData().get(newPosition).getTopicId())) {
                fragment.presenter.loadTopic(UserInfoHolder.getToken(), fragment.examStartId, fragment.currentNum, fragment);
            }
        }
        fragment.mCusAnsIntegralView.updateStats(fragment.rightNum, fragment.wrongNum, fragment.currentNum, fragment.totalNum, fragment.integral);
    }
}
