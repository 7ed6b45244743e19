/*
 * Reacts to pager moves. It loads question pages that are still placeholders, keeps the fragment's
 * current number and stats in step, and opens the score dialog when the user tries to move past
 * the last page.
 */
package com.ixlator.answerprac;

import com.ixlator.cusview.recycviewpager.OnPageChangedListener;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

class PageChangeListener implements OnPageChangedListener {
    final AnsPracFragment fragment;

    PageChangeListener(AnsPracFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageChanged(int oldPosition, int newPosition) {
        // A flagged programmatic scroll is ignored once, and the flag is cleared.
        if (fragment.skipPageChange) {
            fragment.skipPageChange = false;
        } else if (oldPosition == newPosition && newPosition >= fragment.totalCount - 1) {
            fragment.showScoreDialog();
        } else {
            fragment.currentNum = newPosition + 1;
            if (oldPosition < newPosition) {//下一页
                // An empty topic id marks a placeholder page from onQuestionLoaded, so only unseen
                // questions are fetched; moving from position 2 to 3 fetches question 4.
                if (StringUtils2.isEmpty(fragment.adapter.getData().get(newPosition).getTopicId())) {
                    fragment.presenter.startPracticeAt(UserInfoHolder.getToken(), fragment.practiceType, fragment.practiceRank, fragment.practiceId, fragment.topicGroupId, fragment.currentNum, fragment);
                }
            } else {//上一页
                if (StringUtils2.isEmpty(fragment.adapter.getData().get(newPosition).getTopicId())) {
                    fragment.presenter.startPracticeAt(UserInfoHolder.getToken(), fragment.practiceType, fragment.practiceRank, fragment.practiceId, fragment.topicGroupId, fragment.currentNum, fragment);
                }
                // Going back also redraws every page from the adapter's data, including the
                // answers stored on the items.
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.mCusAnsIntegralView.updateStats(fragment.rightCount, fragment.wrongCount, fragment.currentNum, fragment.totalCount, fragment.integral);
        }

    }
}
