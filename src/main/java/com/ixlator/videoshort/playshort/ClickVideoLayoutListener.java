/*
 * Forwards taps on the video layout to the activity's clickVideoLayout, with ButterKnife's
 * debouncing base class deciding which rapid repeat taps reach doClick.
 */
package com.ixlator.videoshort.playshort;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickVideoLayoutListener extends DebouncingOnClickListener {
  final PlayShortActivity$$ViewBinder binder;
  final PlayShortActivity activity;

  ClickVideoLayoutListener(PlayShortActivity$$ViewBinder binder, PlayShortActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickVideoLayout();
  }
}
