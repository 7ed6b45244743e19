/*
 * On the Timer's background thread, posts a what-2 message carrying the item index under
 * TWOPOSITION to the fragment's handler. It then sets twoSpring's end value to 0, drawing the
 * second ring back toward the center.
 */
package com.ixlator.view;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

class SendPositionMessageTask extends TimerTask {
    final DelayedPositionClickListener listener;

    SendPositionMessageTask(DelayedPositionClickListener delayedPositionClickListener) {
        this.listener = delayedPositionClickListener;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        Message message = new Message();
        bundle.putInt("TWOPOSITION", listener.position);
        message.what = 2;
        message.setData(bundle);
        listener.menu.handler.sendMessage(message);
        listener.menu.twoSpring.setEndValue(0.0);

    }
}
