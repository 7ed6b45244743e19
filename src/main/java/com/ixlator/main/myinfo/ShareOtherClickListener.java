package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A {@code DebouncingOnClickListener} for the {@code onClick}
* callback of the {@code clickShareOther} method.
*/
class ShareOtherClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

    ShareOtherClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class debounces clicks, so a quick double tap calls clickShareOther just once.
        // The binder reference is kept but never read.
        fragment.clickShareOther();
    }
}
