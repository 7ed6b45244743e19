package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A {@code DebouncingOnClickListener} for the {@code onClick}
* callback of the {@code clickPushTask} method.
*/
class PushTaskClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

    PushTaskClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Debounced by the base class, so a rapid second tap does not trigger clickPushTask again.
        // The binder field is stored but never read.
        fragment.clickPushTask();
    }
}
