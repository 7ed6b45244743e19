/*
 * Debounced click handler that forwards each accepted click on the sure button to the fragment's
 * clickSureEvent. The binder is held but not read here.
 */
package com.ixlator.addperson.addrole;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRolePerSureClickListener extends DebouncingOnClickListener {
    final AddRolePerFragment$$ViewBinder binder;
    final AddRolePerFragment fragment;

    AddRolePerSureClickListener(AddRolePerFragment$$ViewBinder binder, AddRolePerFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickSureEvent();
    }
}
