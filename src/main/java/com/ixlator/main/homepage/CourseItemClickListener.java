/*
 * Reacts to taps on a course cell's child view by gating playback on login and member status.
 * Without a token it sends the user to login. With a token but a member type other than 1, it
 * shows a no-permission dialog. Otherwise it opens PlayCourseActivity with a shared-element
 * transition from the tapped view.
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
import com.ixlator.entity.CourseEntity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.playcourse.PlayCourseActivity;

class CourseItemClickListener extends OnItemClickListener {
    final HomePageFragment fragment;

    CourseItemClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Taps on the row itself do nothing; only child views that the adapter registered arrive in
     * onItemChildClick.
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
                CourseEntity entity = fragment.courseAdapter.getData().get(position);
                // The item comes from the fragment's courseAdapter, not the adapter argument, so
                // the position must index that adapter's data; the fragment's filePath is set on
                // it before it is serialized.
                entity.setFilePath(fragment.filePath);
                Intent intent = new Intent(fragment.getActivity(), PlayCourseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("coursentity", entity);
                intent.putExtras(bundle);
                // The tapped view animates under "square_transition", and the started activity
                // must use the same transition name for the animation to connect.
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
