/*
 * Debounced click listener that the view binder puts on the finish view; each accepted click calls
 * the fragment's clickFinish, which checks the form and submits it.
 */
package com.ixlator.enterprise.createfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  final CreateFirmFragment$$ViewBinder binder;

  final CreateFirmFragment fragment;

  FinishClickListener(CreateFirmFragment$$ViewBinder binder, CreateFirmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickFinish();
  }
}
