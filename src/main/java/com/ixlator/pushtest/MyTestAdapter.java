/*
 * Binds each TestEntity to an item_mypush_test row through BaseQuickAdapter's convert, filling
 * four texts from format strings and hiding the icon.
 */
package com.ixlator.pushtest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.TimeUtils;

/**
 * Row of a pushed test: name, duration, pass score and end time. The cancel icon stays hidden.
 */
public class MyTestAdapter extends BaseQuickAdapter<TestEntity, BaseViewHolder> {

    public MyTestAdapter() {
        // Starts with no data, so rows appear only once a list is set on the adapter.
        super(R.layout.item_mypush_test, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        // The end time stamp is formatted as year, month, day, hour and minute.
        // MyTestReadOnlyAdapter calls this method and then shows the icon again.
        helper.setText(R.id.mypush_test_testname, item.getName())
                .setText(R.id.mypush_test_testremark, String.format(mContext.getString(R.string.mytest_time), item.getTimeNum()))
                .setText(R.id.mypush_test_testscroe, String.format(mContext.getString(R.string.mytest_pass_score), item.getPassScore()))
                .setText(R.id.mypush_test_testtime, String.format(mContext.getString(R.string.deadline_tag),
                        TimeUtils.formatTime(item.getEndTimeStamp(), "yyyy年MM月dd日 HH:mm")))
                .setVisible(R.id.mypush_test_testicon, false);
    }
}
