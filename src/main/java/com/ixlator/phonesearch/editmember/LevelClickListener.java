/*
 * Click handler for the level control: the debouncing base class filters rapid repeat taps, then
 * doClick forwards the tap to the fragment's clickLevel.
 */
package com.ixlator.phonesearch.editmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelClickListener extends DebouncingOnClickListener {
    final EditMemberFragment$$ViewBinder binder;
    final EditMemberFragment fragment;

    LevelClickListener(EditMemberFragment$$ViewBinder binder, EditMemberFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickLevel();
    }
}
