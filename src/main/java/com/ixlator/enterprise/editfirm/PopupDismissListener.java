/*
 * Runs when the verification popup closes, by any means, and fades the dimmed window back to full
 * opacity.
 */
package com.ixlator.enterprise.editfirm;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final EditFirmFragment fragment;

    PopupDismissListener(EditFirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.restoreBackground();
    }
}
