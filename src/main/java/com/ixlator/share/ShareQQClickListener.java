/*
 * Debounced click listener that calls shareQQ on the fragment passed to its constructor.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareQQClickListener extends DebouncingOnClickListener {
  private ShareFragment target;

  ShareQQClickListener(ShareFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareQQ();
  }
}
