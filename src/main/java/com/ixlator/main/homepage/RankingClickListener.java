/*
 * Calls the fragment's clickRanking() on a click. Clicks that arrive before ButterKnife's posted
 * re-enable are dropped, so a double tap fires once.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    RankingClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickRanking();
    }
}
