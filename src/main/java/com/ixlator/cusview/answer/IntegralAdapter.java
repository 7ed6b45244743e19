/*
 * Renders each done item of the integral view as a numbered cell, with its text color and
 * background chosen by the item's result. Every recognised result registers a child click on the
 * cell. The tap then reaches the adapter's item-child click handling, which
 * IntegralItemClickListener implements.
 */
package com.ixlator.cusview.answer;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.utils.StringUtils2;

/**
 * 七日清答题积分布局adapter
 */

class IntegralAdapter extends BaseQuickAdapter<AnsDoneEntity, BaseViewHolder> {

    final CusAnsIntegralView integralView;

    public IntegralAdapter(CusAnsIntegralView view) {
        super(R.layout.item_time_layout, null);
        this.integralView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnsDoneEntity item) {
        renderItem(helper,item);
    }

    protected void renderItem(BaseViewHolder holder, AnsDoneEntity entity) {
        // The number is written only when it is non-empty; otherwise the cell keeps whatever text
        // its view already shows.
        if (!StringUtils2.isEmpty(entity.getOrderby())){
            holder.setText(R.id.account,entity.getOrderby());
        }

        if (!StringUtils2.isEmpty(entity.getResult())){
            // RIGHT and WRONG each get their own text color and background, while SKILL and WAIT
            // share the grey progress style. Each case, WAIT included, registers a child click so
            // the click listener can decide what a tap does. An empty or unrecognised result
            // leaves the cell as it was.
            switch (entity.getResult()){
                case "RIGHT":
                    holder.setVisible(R.id.account,true)
                            .setTextColor(R.id.account, ContextCompat.getColor(mContext,R.color.textColor_g))
                            .setBackgroundRes(R.id.account, R.drawable.answer_item_success_bg)
                            .addOnClickListener(R.id.account);
                    break;
                case "WRONG":
                    holder.setVisible(R.id.account,true)
                            .setTextColor(R.id.account, ContextCompat.getColor(mContext,R.color.common_red_color))
                            .setBackgroundRes(R.id.account, R.drawable.answer_item_error_bg)
                            .addOnClickListener(R.id.account);
                    break;
                case "SKILL":
                    holder.setVisible(R.id.account,true)
                            .setTextColor(R.id.account, ContextCompat.getColor(mContext,R.color.text_color_grey))
                            .setBackgroundRes(R.id.account, R.drawable.answer_time_item_progress_bg)
                            .addOnClickListener(R.id.account);
                    break;
                case "WAIT":
                    holder.setVisible(R.id.account,true)
                            .setTextColor(R.id.account, ContextCompat.getColor(mContext,R.color.text_color_grey))
                            .setBackgroundRes(R.id.account, R.drawable.answer_time_item_progress_bg)
                            .addOnClickListener(R.id.account);
                    break;
            }
        }
    }
}
