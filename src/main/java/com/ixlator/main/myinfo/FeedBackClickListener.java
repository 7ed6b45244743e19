package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A {@code DebouncingOnClickListener} for the {@code onClick}
* callback of the {@code clickFeedBack} method.
*/
class FeedBackClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

    FeedBackClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps arriving right after one is handled, so clickFeedBack runs
        // once per burst of taps. The binder is held but unused.
        fragment.clickFeedBack();
    }
}
