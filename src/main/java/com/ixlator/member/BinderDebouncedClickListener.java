/*
 * Forwards clicks to OpenMemberActivity.onClick through the debouncing base class, which runs
 * doClick only for a click that passes its repeat-tap check.
 */
package com.ixlator.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderDebouncedClickListener extends DebouncingOnClickListener {
  private final OpenMemberActivity$$ViewBinder viewBinder;

  private final OpenMemberActivity activity;

  BinderDebouncedClickListener(OpenMemberActivity$$ViewBinder viewBinder,
      OpenMemberActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
