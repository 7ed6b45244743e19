/*
 * Action-bar handler that opens the create-firm screen and finishes the list activity, so going
 * back from there skips the firm list.
 */
package com.ixlator.enterprise.firmlist;

import android.content.Intent;
import android.view.View;

import com.ixlator.enterprise.createfirm.CreateFirmActivity;

class FirmListCreateClickListener implements View.OnClickListener {

   final FirmListActivity activity;

   FirmListCreateClickListener(FirmListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.startActivity(new Intent(activity.getContext(), CreateFirmActivity.class));
      activity.finish();
   }
}
