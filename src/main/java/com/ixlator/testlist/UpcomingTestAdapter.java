/*
 * Fills each upcoming-test row with the test name, its length in minutes and its passing score,
 * and makes the row's start button a child click target.
 */
package com.ixlator.testlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TestEntity;

public class UpcomingTestAdapter extends BaseQuickAdapter<TestEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        bindUpcomingTest(helper, item);
    }

    public UpcomingTestAdapter() {
        super(R.layout.item_test_upcoming, null);
    }

    protected void bindUpcomingTest(BaseViewHolder holder, TestEntity entity) {
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.test_time, "考试时间：" + entity.getTimeNum() + "分钟");
        holder.setText(R.id.test_pass_score, "合格分数:" + entity.getPassScore() + "分");
        // Registering the button lets whoever owns this adapter react to a tap on one row's start
        // button through the adapter's child-click listener.
        holder.addOnClickListener(R.id.btn_go_to_test);
    }
}
