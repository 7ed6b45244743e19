/*
 * Debounced click handler that the view binder attaches to the trade text; an accepted click calls
 * clickTrade, which opens the verification request dialog.
 */
package com.ixlator.enterprise.editfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeClickListener extends DebouncingOnClickListener {
    final EditFirmFragment$$ViewBinder binder;
    final EditFirmFragment fragment;

    TradeClickListener(EditFirmFragment$$ViewBinder binder, EditFirmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickTrade();
    }
}
