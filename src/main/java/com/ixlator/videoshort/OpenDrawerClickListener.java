/*
 * Handles the action-bar classification item. If classification data is already held, it opens the
 * drawer; otherwise it requests departments with the user token and stored trade id, and
 * buildDepartmentMenus opens the drawer on success.
 */
package com.ixlator.videoshort;

import android.view.View;

import com.ixlator.utils.UserInfoHolder;

class OpenDrawerClickListener implements View.OnClickListener {
    final VideoListActivity activity;

    OpenDrawerClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.classifyEntity != null) {
            activity.mActVideoListDrawer.openDrawer(activity.mActVideoListNav);
        } else {
            activity.presenter.loadDepartments(UserInfoHolder.getToken(), activity.getPreferences().getString("tradeid"), activity);
        }
    }
}
