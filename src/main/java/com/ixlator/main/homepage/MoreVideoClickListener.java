/*
 * Calls the fragment's clickMoreVideo() on a click. The ButterKnife debouncing base ignores taps
 * that come before its posted re-enable, so a double tap fires once.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreVideoClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    MoreVideoClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickMoreVideo();
    }
}
