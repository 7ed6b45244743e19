/*
 * Forwards a click to the fragment's clickDepartment. The ButterKnife base class it extends drops
 * repeat clicks that arrive in quick succession.
 */
package com.ixlator.enterprise.joinfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepartmentClickListener extends DebouncingOnClickListener {
    final JoinFirmFragment$$ViewBinder binder;
    final JoinFirmFragment fragment;

    DepartmentClickListener(JoinFirmFragment$$ViewBinder binder, JoinFirmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickDepartment();
    }
}
