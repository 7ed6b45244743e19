/*
 * Debounced click handler that forwards each accepted tap on the timer view to
 * TransferFragment.clickTimer, which starts the phone check.
 */
package com.ixlator.enterprise.transfer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimerClickListener extends DebouncingOnClickListener {
  final TransferFragment$$ViewBinder binder;

  final TransferFragment fragment;

  TimerClickListener(TransferFragment$$ViewBinder binder, TransferFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.clickTimer();
  }
}
