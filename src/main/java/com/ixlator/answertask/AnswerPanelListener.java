/*
 * Handles taps on the stats bar. One action toggles the sliding answer-sheet panel between
 * expanded and collapsed. The other collapses the panel and jumps the pager to a chosen topic,
 * writing the fragment's currentNum directly.
 */
package com.ixlator.answertask;

import com.ixlator.cusview.answer.IntegralListener;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;

class AnswerPanelListener implements IntegralListener {

    final AnswerTaskFragment fragment;

    AnswerPanelListener(AnswerTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIntegralRefresh() {
        // Any state other than EXPANDED is treated as closed and gets expanded.
        if (fragment.mSlidingUpPaneLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        else
            fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void onIntegralItemClick(int position) {
        fragment.panelOpenedByUser = true;
        fragment.mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // Item positions are zero-based, so tapping item 2 makes topic 3 current before the
        // scroll.
        fragment.currentNum = position + 1;
        fragment.mViewPager.scrollToPosition(position);
    }

}
