package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A {@code DebouncingOnClickListener} for the {@code onClick}
* callback of the {@code clickPushTest} method.
*/
class PushTestClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

    PushTestClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Debounced by the base class, so repeated taps in quick succession call clickPushTest
        // only once. The binder field goes unused here.
        fragment.clickPushTest();
    }
}
