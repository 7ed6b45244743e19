/*
 * Checks the current member's bindings before letting them add a task. Each click copies the hotel
 * and department ids from UserInfoHolder into the activity. A missing hotel shows a tip and opens
 * the firm list, and a missing department only shows a tip. Otherwise PushTaskActivity opens.
 */
package com.ixlator.tasklist;

import android.content.Intent;
import android.view.View;

import com.ixlator.R;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.pushtask.task.PushTaskActivity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

class AddTaskClickListener implements View.OnClickListener {
    final TaskListActivity activity;

    AddTaskClickListener(TaskListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hotelId = UserInfoHolder.getMember().getHotelId();
        activity.departmentId = UserInfoHolder.getMember().getDepartmentId();
        if (StringUtils2.isEmpty(activity.hotelId)) {
            ToastUtils.showToast(activity.getContext(), activity.getString(R.string.need_bind_hotel_tip));
            Intent intent = new Intent(activity.getContext(), FirmListActivity.class);
            // Request code 100 matches the check in TaskListFragment.onActivityResult, which
            // refreshes only when the result code is also 100.
            activity.startActivityForResult(intent, 100);
        } else if (StringUtils2.isEmpty(activity.departmentId)) {
            ToastUtils.showToast(activity.getContext(), activity.getString(R.string.need_bind_depart_tip));
        } else {
            Intent intent = new Intent(activity.getContext(), PushTaskActivity.class);
            activity.startActivityForResult(intent, 100);
        }
    }
}
