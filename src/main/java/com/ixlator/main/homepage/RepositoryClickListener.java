/*
 * Routes a click to the fragment's clickrepository(). As a ButterKnife debouncing listener, it
 * ignores repeat taps until its re-enable runs on the main thread.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepositoryClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    RepositoryClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickrepository();
    }
}
