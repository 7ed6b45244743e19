/*
 * Debounced click handler, based on ButterKnife's DebouncingOnClickListener, that forwards each
 * accepted click to the fragment's clickSelectEvent. The binder is held but not read here.
 */
package com.ixlator.addperson;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushPersonSelectClickListener extends DebouncingOnClickListener {
    final AddPushPersonFragment$$ViewBinder binder;
    final AddPushPersonFragment fragment;

    PushPersonSelectClickListener(AddPushPersonFragment$$ViewBinder binder, AddPushPersonFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickSelectEvent();
    }
}
