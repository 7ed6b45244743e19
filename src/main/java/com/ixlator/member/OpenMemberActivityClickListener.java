package com.ixlator.member;

import android.view.View;

import com.ixlator.cusview.dialog.DialogHelper;

/**
 * A plain, non-debounced listener, so rapid taps can call DialogHelper.show more than once.
 */
class OpenMemberActivityClickListener implements View.OnClickListener {
  private final OpenMemberActivity activity;

  OpenMemberActivityClickListener(OpenMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is ignored; only the activity is passed on.
    DialogHelper.show(activity);
  }
}
