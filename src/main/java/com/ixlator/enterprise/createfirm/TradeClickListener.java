/*
 * Debounced click listener that the view binder puts on the trade view; each accepted click calls
 * the fragment's clickTrade, which loads or reuses the industry list.
 */
package com.ixlator.enterprise.createfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeClickListener extends DebouncingOnClickListener {
  final CreateFirmFragment$$ViewBinder binder;

  final CreateFirmFragment fragment;

  TradeClickListener(CreateFirmFragment$$ViewBinder binder, CreateFirmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickTrade();
  }
}
