/*
 * Forwards a click to the fragment's clickSumbit, which opens the confirmation dialog. The
 * ButterKnife base class drops repeat clicks that arrive in quick succession.
 */
package com.ixlator.enterprise.joinfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final JoinFirmFragment$$ViewBinder binder;
    final JoinFirmFragment fragment;

    SubmitClickListener(JoinFirmFragment$$ViewBinder binder, JoinFirmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickSumbit();
    }
}
