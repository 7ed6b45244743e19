/*
 * Action-bar handler that opens the notice-sending screen for a result, using request code 100,
 * which the fragment checks when the screen returns.
 */
package com.ixlator.notice.mypushnotice;

import android.content.Intent;
import android.view.View;

import com.ixlator.notice.pushnotice.PushNoticeActivity;

class PushNoticeClickListener implements View.OnClickListener {
    final MyNoticeActivity activity;

    PushNoticeClickListener(MyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getContext(), PushNoticeActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
