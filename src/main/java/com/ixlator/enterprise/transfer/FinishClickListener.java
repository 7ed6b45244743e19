/*
 * Debounced click handler that forwards each accepted tap on its view to
 * TransferFragment.clickFinishEvent, which checks the entered code and submits it.
 */
package com.ixlator.enterprise.transfer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  final TransferFragment$$ViewBinder binder;

  final TransferFragment fragment;

  FinishClickListener(TransferFragment$$ViewBinder binder, TransferFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.clickFinishEvent();
  }
}
