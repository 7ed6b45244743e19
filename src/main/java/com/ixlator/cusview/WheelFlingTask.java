/*
 * Moves each item in wheel.items one step at a time in the sign of direction. After each step it
 * posts a message with what 1 to the wheel's handler and sleeps 2 ms. When the steps are done it
 * reports the centered item to the wheel's listener.
 */
package com.ixlator.cusview;

import android.os.Message;

class WheelFlingTask implements Runnable {

    final int direction;
    final WheelView wheel;

    WheelFlingTask(WheelView wv, int direction) {
        this.wheel = wv;
        this.direction = direction;
    }

    @Override
    public void run() {
        int offset = ((direction > 0) ? direction : direction * -1);
        int sign = (direction > 0 ? 1 : -1);

        while (--offset > 0) {
            for (WheelItem item : wheel.items) {
                item.applyOffset(1 * sign);
            }

            Message msg = new Message();
            msg.what = 1;
            wheel.handler.sendMessage(msg);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // For any nonzero direction the loop leaves offset at 0, so this pass mainly clears each
        // item's pendingOffset through applyOffset.
        for (WheelItem item : wheel.items) {
            item.applyOffset(offset * sign);
        }

        Message msg = new Message();
        msg.what = 1;
        wheel.handler.sendMessage(msg);

        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the first centered item is reported, and the callback runs on whatever thread runs
        // this task.
        for (WheelItem item : wheel.items) {
            if (item.isInCenter()) {
                if (wheel.listener != null) {
                    wheel.listener.onItemSelected(item.index, item.text);
                }
                break;
            }
        }
    }
}
