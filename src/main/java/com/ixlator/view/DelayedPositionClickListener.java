/*
 * Touch listener for second-ring items: each finger release schedules a SendPositionMessageTask
 * 200 ms later, which reports this item's index through the fragment's handler.
 */
package com.ixlator.view;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

class DelayedPositionClickListener implements View.OnTouchListener {

    final CircleMenuFragment menu;

    final int position;

    DelayedPositionClickListener(CircleMenuFragment circleMenuFragment, int position) {
        this.menu = circleMenuFragment;
        this.position = position;

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            SendPositionMessageTask sendPositionMessageTask = new SendPositionMessageTask(this);
            // Each release starts its own Timer, so two quick releases produce two reports.
            new Timer().schedule(sendPositionMessageTask, 200);
        }
        return false;
    }
}
