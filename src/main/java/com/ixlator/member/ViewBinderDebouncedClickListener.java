/*
 * Hands each click that passes the base class's debounce check to OpenMemberActivity.onClick, so a
 * burst of taps produces only one call.
 */
package com.ixlator.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBinderDebouncedClickListener extends DebouncingOnClickListener {
  private final OpenMemberActivity$$ViewBinder viewBinder;

  private final OpenMemberActivity activity;

  ViewBinderDebouncedClickListener(OpenMemberActivity$$ViewBinder viewBinder,
      OpenMemberActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
