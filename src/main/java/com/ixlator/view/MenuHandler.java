/*
 * Turns timer-task messages into menu changes on the handler's thread. A message with what 1 hides
 * the first ring, shows an emptied second ring plus the chosen name in the center, then reports
 * the index. A message with what 2 only reports a second-ring index, and other values are ignored.
 */
package com.ixlator.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class MenuHandler extends Handler {
    final CircleMenuFragment menu;

    MenuHandler(CircleMenuFragment menuFragment) {
        this.menu = menuFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                menu.oneLayout.setVisibility(View.GONE);
                // Clears items from an earlier showTwoLayer so a new list does not stack on top of
                // them.
                menu.twoLayout.removeAllViews();
                menu.twoLayout.setVisibility(View.VISIBLE);
                menu.centerView.setVisibility(View.VISIBLE);
                Bundle bundle = msg.getData();
                menu.centerView.setText(bundle.getString("ONETEXT"));
                menu.listener.onOneItemSelected(bundle.getInt("ONENPOSITION"));
                break;
            case 2:
                Bundle b = msg.getData();
                menu.listener.onTwoItemSelected(b.getInt("TWOPOSITION"));
                break;
        }
    }
}
