/*
 * Debounced click wrapper for OpenMemberActivity: the base class drops rapid repeat taps, and each
 * accepted click goes straight to the activity's onClick.
 */
package com.ixlator.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenMemberDebouncedClickListener extends DebouncingOnClickListener {
  private final OpenMemberActivity$$ViewBinder viewBinder;

  private final OpenMemberActivity activity;

  OpenMemberDebouncedClickListener(OpenMemberActivity$$ViewBinder viewBinder,
      OpenMemberActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
