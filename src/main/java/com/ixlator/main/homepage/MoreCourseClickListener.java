/*
 * Routes a click to clickMoreCourse() on the fragment. Repeat taps that land before ButterKnife's
 * main-thread re-enable are dropped, so it fires once.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreCourseClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    MoreCourseClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickMoreCourse();
    }
}
