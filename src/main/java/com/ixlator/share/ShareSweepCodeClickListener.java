/*
 * Debounced click listener that calls shareSweepCode on its fragment, which starts
 * WBShareActivity.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareSweepCodeClickListener extends DebouncingOnClickListener {
  private ShareFragment target;

  ShareSweepCodeClickListener(ShareFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareSweepCode();
  }
}
