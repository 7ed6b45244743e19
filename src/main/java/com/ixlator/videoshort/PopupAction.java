/*
 * Rx action that shows a popup holding the adapter's current video player. The popup is anchored
 * at the adapter's parent view, with rounded corners and a blur-shadow drawer. After showing, its
 * content fades in. Closing it hands off to PopupDismissCallback, which releases the player and
 * collapses the row at position.
 */
package com.ixlator.videoshort;

import android.graphics.Color;

import com.ixlator.R;
import com.ixlator.popup.PopupBuilder;
import com.ixlator.popup.style.CornerRadius;
import com.ixlator.videoshort.model.BlurRoundRectDrawer;

import rx.functions.Action1;

class PopupAction implements Action1 {
    final VideoListAdapter adapter;
    final int position;

    PopupAction(VideoListAdapter videoListAdapter, int index) {
        this.adapter = videoListAdapter;
        this.position = index;
    }

    @Override
    public void call(Object index) {
        // The emitted value is cast to Integer before showPopup is called.
        this.showPopup((Integer) index);
    }

    public void showPopup(Integer index) {
        PopupBuilder builder = (new PopupBuilder(adapter.getContext())).setAnchorView(adapter.parentView).setBackgroundColor(Color.parseColor("#99232323"))
                .setContent(adapter.videoPlayer, R.layout.view_nice_controller, new CornerRadius(45.0F), new BlurRoundRectDrawer(adapter.getContext()))
                .setCloseListener(new PopupDismissCallback(this));
        builder.show();
        // Goes through the adapter's static bridge because animateFadeIn is private.
        VideoListAdapter.fadeIn(adapter, builder.getContentView());
    }
}
