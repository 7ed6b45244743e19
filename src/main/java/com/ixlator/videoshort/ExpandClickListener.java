/*
 * Click handler for a sub-video row that decides between collapsing, expanding or refusing, based
 * on login and membership. It first stores the row's current adapter position in the adapter. A
 * later bind of the expanded player reads that position to open the popup. Users who are not
 * logged in are sent to login. Logged-in users whose booleantype is not 1 get a notice dialog
 * instead of an expansion.
 */
package com.ixlator.videoshort;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoshort.model.VideoSubItem;

class ExpandClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final BaseViewHolder holder;
    final VideoSubItem item;

    ExpandClickListener(VideoListAdapter videoListAdapter, BaseViewHolder holder, VideoSubItem item) {
        this.adapter = videoListAdapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, because rows can move after the
        // listener is attached.
        adapter.clickedPosition = holder.getAdapterPosition();
        if (UserInfoHolder.getMember() != null) {
            if (item.isExpanded()) {
                adapter.collapse(adapter.clickedPosition);
            } else if (UserInfoHolder.getMember().getBooleantype() == 1) {        
                adapter.expand(adapter.clickedPosition);
                adapter.scrollToCenter(v);
                // Tells bindItem to schedule the popup for clickedPosition when a video row is
                // next bound.
                adapter.popupPending = true;
            } else {                 
                ConfirmDialogFragment noDialog = new ConfirmDialogFragment();
                noDialog.setTitle("提醒");
                noDialog.setMessage("抱歉，请加入企业或创建开通企业会员后可长期使用！");
                noDialog.setButtonText("知道了");
                noDialog.show(adapter.activity.getSupportFragmentManager(), "noPer");
            }
        } else {
            adapter.activity.goToLogin();
        }
    }
}
