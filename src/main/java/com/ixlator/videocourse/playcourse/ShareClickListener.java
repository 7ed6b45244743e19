/*
 * Click listener for the share menu item that forwards every click to the activity's
 * showShareDialog.
 */
package com.ixlator.videocourse.playcourse;

import android.view.View;

class ShareClickListener implements View.OnClickListener{

    final PlayCourseActivity activity;

    ShareClickListener(PlayCourseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
