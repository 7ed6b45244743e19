/*
 * Handles the test screen's action bar item by copying the member's hotel and department ids onto
 * the activity. With both set it opens the push test screen. With a hotel but no department it
 * only shows a message, and with no hotel it shows a message and opens the firm list. Both screens
 * use request code 100.
 */
package com.ixlator.pushtest;

import android.content.Intent;
import android.view.View;

import com.ixlator.R;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.pushtest.test.PushTestActivity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

class TabSelectClickListener implements View.OnClickListener {
    final MyTestActivity activity;

    TabSelectClickListener(MyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hotelId = UserInfoHolder.getMember().getHotelId();
        activity.departmentId = UserInfoHolder.getMember().getDepartmentId();
        if (!StringUtils2.isEmpty(activity.hotelId)) {
            if (!StringUtils2.isEmpty(activity.departmentId)) {
                Intent intent = new Intent(activity.getContext(), PushTestActivity.class);
                // Request code 100 is the value MyTestFragment checks, together with result code
                // 100, when the activity forwards the result.
                activity.startActivityForResult(intent, 100);
            } else {
                ToastUtils.show(activity.getContext(), activity.getString(R.string.no_department_push_test));
            }
        } else {
            ToastUtils.show(activity.getContext(), activity.getString(R.string.no_hotel_push_test));
            Intent firmIntent = new Intent(activity.getContext(), FirmListActivity.class);
            activity.startActivityForResult(firmIntent, 100);
        }
    }
}
