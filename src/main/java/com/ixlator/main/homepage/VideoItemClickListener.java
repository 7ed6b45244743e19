/*
 * Gates playback of a tapped short video the same way as the course list. No token leads to login,
 * and a member type other than 1 gets a no-permission dialog. Otherwise PlayShortActivity opens
 * with a shared-element transition from the tapped view.
 */
package com.ixlator.main.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoshort.playshort.PlayShortActivity;

import java.io.Serializable;

class VideoItemClickListener extends OnItemClickListener {
    final HomePageFragment fragment;

    VideoItemClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Taps on the row itself do nothing; only child views that the adapter registered arrive here.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            if (UserInfoHolder.getMember().getBooleantype().intValue() == 1) {
                //开始播放视频
                Intent intent = new Intent(fragment.getActivity(), PlayShortActivity.class);
                Bundle bundle = new Bundle();
                // Takes the item straight from the adapter argument and casts it to Serializable,
                // so the adapter's items must implement it. Unlike the course path, no file path
                // is set.
                bundle.putSerializable("videoentity", (Serializable) adapter.getData().get(position));
                intent.putExtras(bundle);
                // The tapped view animates under "square_transition", a name the started activity
                // must also use.
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.getActivity(), view, "square_transition");
                ActivityCompat.startActivity(fragment.getActivity(), intent, activityOptionsCompat.toBundle());
            } else {
                ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
                confirmDialog.setTitle(fragment.getString(R.string.remind));
                confirmDialog.setMessage(fragment.getString(R.string.no_per_msg));
                confirmDialog.setButtonText(fragment.getString(R.string.sure));
                confirmDialog.show(fragment.getFragmentManager(), "noPer");
            }
        } else {
            fragment.toLogin();
        }
    }
}
