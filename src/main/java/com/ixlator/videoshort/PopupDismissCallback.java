/*
 * Close listener for the video popup. It releases the adapter's player when one is set, then
 * collapses the row whose position the popup was opened for.
 */
package com.ixlator.videoshort;

import com.ixlator.popup.callback.PopupCloseListener;

class PopupDismissCallback implements PopupCloseListener {
    final PopupAction parent;

    PopupDismissCallback(PopupAction popupAction) {
        this.parent = popupAction;
    }

    @Override
    public void onDismiss() {
        if (parent.adapter.videoPlayer != null) {
            parent.adapter.videoPlayer.release();
        }
        parent.adapter.collapse(parent.position);
    }
}
