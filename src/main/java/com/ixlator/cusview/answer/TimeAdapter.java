/*
 * Renders each done item of the time view's progress bar as a numbered cell styled by its result.
 * Reached items are shown and made clickable, while waiting items are hidden and get no click.
 */
package com.ixlator.cusview.answer;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.utils.StringUtils2;

/**
 * 七日清答题进度条布局adapter
 */

class TimeAdapter extends BaseQuickAdapter<AnsDoneEntity, BaseViewHolder> {

    final CusAnsTimeView timeView;

    public TimeAdapter(CusAnsTimeView view) {
        super(R.layout.item_time_layout, null);
        this.timeView = view;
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
            // RIGHT, WRONG and SKILL use the same styles as IntegralAdapter and register a child
            // click. WAIT hides the cell and registers none, so a cell not yet reached cannot be
            // tapped. An empty or unrecognised result leaves the cell as it was.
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
                    holder.setVisible(R.id.account,false)
                            .setTextColor(R.id.account, ContextCompat.getColor(mContext,R.color.text_color_grey))
                            .setBackgroundRes(R.id.account, R.drawable.answer_time_item_progress_bg);
                    break;
            }
        }
    }
}
