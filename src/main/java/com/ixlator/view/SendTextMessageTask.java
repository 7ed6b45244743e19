/*
 * On the Timer's background thread, posts a what-1 message with the touched item's text under
 * ONETEXT and its index under ONENPOSITION. It then sets mainSpring's end value to 0, which draws
 * the first ring back to the center until resetLayers sends it to 1 again.
 */
package com.ixlator.view;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.TimerTask;

class SendTextMessageTask extends TimerTask {
    final DelayedTextClickListener listener;

    final View view;

    SendTextMessageTask(DelayedTextClickListener delayedTextClickListener, View view) {
        this.listener = delayedTextClickListener;
        this.view = view;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        // The view is the TextView built for this item in showOneLayer, which is why the cast
        // holds.
        TextView textView = (TextView) view;
        bundle.putString("ONETEXT", textView.getText().toString());
        bundle.putInt("ONENPOSITION", listener.position);
        msg.setData(bundle);
        listener.menu.handler.sendMessage(msg);
        listener.menu.mainSpring.setEndValue(0.0);
    }
}
