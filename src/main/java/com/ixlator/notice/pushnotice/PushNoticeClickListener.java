/*
 * Menu click handler that asks the activity's injected presenter to retry, which re-runs the
 * fragment's submit.
 */
package com.ixlator.notice.pushnotice;

import android.view.View;

class PushNoticeClickListener implements View.OnClickListener {
  final PushNoticeActivity activity;

  PushNoticeClickListener(PushNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    activity.presenter.retry();
  }
}
