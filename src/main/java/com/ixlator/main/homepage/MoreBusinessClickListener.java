/*
 * Calls the fragment's clickMoreBusin() on a click. As a ButterKnife debouncing listener, it drops
 * clicks that arrive before its posted re-enable runs.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreBusinessClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    MoreBusinessClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickMoreBusin();
    }
}
