/*
 * Binds each finished test into one list row: the list library calls convert for every shown item,
 * and convert hands off to bindFinishedTest, which fills the name, submission time and score views
 * of the finished-test layout.
 */
package com.ixlator.testlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.TimeUtils;

public class FinishedTestAdapter extends BaseQuickAdapter<TestEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        bindFinishedTest(helper, item);
    }

    public FinishedTestAdapter() {
        super(R.layout.item_test_finished, null);
    }

    protected void bindFinishedTest(BaseViewHolder holder, TestEntity entity) {
        holder.setText(R.id.tv_info_name, entity.getName());
        // The end timestamp is formatted by TimeUtils and prefixed with a label meaning submission
        // time.
        holder.setText(R.id.tv_submit_time, "交卷时间:" + TimeUtils.formatDateTime(entity.getEndTimeStamp()));
        // The score is turned into a string so it is shown as text.
        holder.setText(R.id.tv_score, String.valueOf(entity.getGetScore()));
    }
}
