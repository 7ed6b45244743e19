/*
 * Forwards a click to the fragment's clickinformation(). ButterKnife's debouncing base drops
 * further clicks until its main-thread re-enable runs, so a double tap fires once.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    InformationClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickinformation();
    }
}
