/*
 * Debounced click handler, based on ButterKnife's DebouncingOnClickListener, that forwards each
 * accepted click to the fragment's clickSureEvent. The binder is held but not read here.
 */
package com.ixlator.addperson;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushPersonSureClickListener extends DebouncingOnClickListener {
    final AddPushPersonFragment$$ViewBinder binder;
    final AddPushPersonFragment fragment;

    PushPersonSureClickListener(AddPushPersonFragment$$ViewBinder binder, AddPushPersonFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickSureEvent();
    }
}
