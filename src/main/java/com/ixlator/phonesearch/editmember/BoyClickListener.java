/*
 * Click handler for the boy option: the debouncing base class filters rapid repeat taps, then
 * doClick forwards the tap to the fragment's clickBoys.
 */
package com.ixlator.phonesearch.editmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyClickListener extends DebouncingOnClickListener {
    final EditMemberFragment$$ViewBinder binder;
    final EditMemberFragment fragment;

    BoyClickListener(EditMemberFragment$$ViewBinder binder, EditMemberFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickBoys();
    }
}
