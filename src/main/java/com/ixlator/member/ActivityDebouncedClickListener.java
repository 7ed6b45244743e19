/*
 * Passes a click on to the activity's onClick, but only after the DebouncingOnClickListener base
 * class lets it through, so quick repeat taps never reach the activity.
 */
package com.ixlator.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityDebouncedClickListener extends DebouncingOnClickListener {
  private final OpenMemberActivity$$ViewBinder viewBinder;

  private final OpenMemberActivity activity;

  ActivityDebouncedClickListener(OpenMemberActivity$$ViewBinder viewBinder,
      OpenMemberActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
