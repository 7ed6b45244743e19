/*
 * Debounced click listener that calls shareFriends on the fragment it was built with, as wired by
 * the view binder.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFriendsClickListener extends DebouncingOnClickListener {
  private ShareFragment target;

  ShareFriendsClickListener(ShareFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareFriends();
  }
}
