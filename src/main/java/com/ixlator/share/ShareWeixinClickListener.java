/*
 * Debounced click listener that calls shareWeixin on the fragment passed to its constructor.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWeixinClickListener extends DebouncingOnClickListener {
  private ShareFragment target;

  ShareWeixinClickListener(ShareFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareWeixin();
  }
}
