/*
 * Routes clicks on the add-people view to the fragment's clickPushNotice; the ButterKnife base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.ixlator.notice.pushnotice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedPushClickListener extends DebouncingOnClickListener {
  final PushNoticeFragment$$ViewBinder binder;

  final PushNoticeFragment fragment;

  DebouncedPushClickListener(PushNoticeFragment$$ViewBinder binder, PushNoticeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.clickPushNotice();
  }
}
