/*
 * Click handler for the girl option: the debouncing base class filters rapid repeat taps, then
 * doClick forwards the tap to the fragment's clickGrils.
 */
package com.ixlator.phonesearch.editmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GirlClickListener extends DebouncingOnClickListener {
    final EditMemberFragment$$ViewBinder binder;
    final EditMemberFragment fragment;

    GirlClickListener(EditMemberFragment$$ViewBinder binder, EditMemberFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickGrils();
    }
}
