/*
 * Debounced click listener that calls shareQzone on the fragment passed to its constructor.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareQzoneClickListener extends DebouncingOnClickListener {
  private ShareFragment target;

  ShareQzoneClickListener(ShareFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareQzone();
  }
}
