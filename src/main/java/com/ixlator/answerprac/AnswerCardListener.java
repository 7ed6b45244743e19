/*
 * Reacts to the bottom answer-card view: tapping its header toggles the sliding panel, and tapping
 * a question number collapses the panel and moves the pager to that question.
 */
package com.ixlator.answerprac;

import com.ixlator.cusview.answer.IntegralListener;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;

class AnswerCardListener implements IntegralListener {
    final AnsPracFragment fragment;

    AnswerCardListener(AnsPracFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIntegralRefresh() {
        if (fragment.mSlidingUpPaneLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    @Override
    public void onIntegralItemClick(int position) {
        fragment.jumpedByCard = true;
        fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // currentNum is 1-based while positions start at 0, so tapping position 4 selects question
        // 5; the page-change listener then loads it if it is still empty.
        fragment.currentNum = position + 1;
        fragment.mViewPager.scrollToPosition(position);
    }
}
