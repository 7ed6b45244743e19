/*
 * Forwards a click to the fragment's clickpractice(). ButterKnife's debouncing base drops any
 * repeat tap made before its main-thread re-enable runs.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    PracticeClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickpractice();
    }
}
