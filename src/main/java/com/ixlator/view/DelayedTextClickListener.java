/*
 * Touch listener for first-ring items: each finger release schedules a SendTextMessageTask 200 ms
 * later, passing the touched view so its label can be sent with the index.
 */
package com.ixlator.view;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

class DelayedTextClickListener implements View.OnTouchListener {

    final CircleMenuFragment menu;


    final int position;

    DelayedTextClickListener(CircleMenuFragment circleMenuFragment, int position) {
        this.menu = circleMenuFragment;
        this.position = position;

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            SendTextMessageTask sendTextMessageTask = new SendTextMessageTask(this, view);
            new Timer().schedule(sendTextMessageTask, 200);
        }
        return false;
    }
}
