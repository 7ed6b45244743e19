/*
 * Binds one course to a grid cell: formatted play count, a Glide cover with a fallback image, the
 * title, and a child-click hook on iv_article whose taps reach onItemChildClick of the attached
 * listener.
 */
package com.ixlator.main.homepage;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.CourseEntity;

public class CourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity item) {
        bindCourse(helper, item);
    }

    public CourseAdapter(RecyclerView recyclerView) {
        super(R.layout.item_grid_info, null);
    }

    protected void bindCourse(BaseViewHolder helper, CourseEntity item) {
        ImageView imageView = helper.getView(R.id.iv_audit);
        TextView textView = helper.getView(R.id.tv_time);
        textView.setText(formatPlayTimes(item.getPlayTimes()));
        // Glide shows default_1x1 in iv_audit when the cover fails to load.
        com.bumptech.glide.Glide.with(mContext).load(item.getImgPath()).error(R.drawable.default_1x1).into(imageView);
        helper.setText(R.id.tv_title, item.getName());
        helper.addOnClickListener(R.id.iv_article);
    }

    /**
     * Counts of 10000 and up are shown in units of 10000 with one decimal: 12345 gives 1.2345,
     * printed "1.2" plus the suffix character; lower counts print as plain digits.
     */
    private String formatPlayTimes(int playTimes) {
        return playTimes >= 10000 ?
                String.format("%.1f", playTimes * 1f / 10000) + "\u4E07" : String.valueOf(playTimes);
    }
}
