/*
 * Binds each course entity to the course row layout. It shows a center-cropped cover image loaded
 * through Glide, falling back to the ic_defualt image on error, plus the name and a play-count
 * line. It registers a child click listener on the row container so the host receives the row's
 * clicks.
 */
package com.ixlator.videocourse;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.CourseEntity;

public class CourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_course_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity item) {

        convertCourse(helper, item);
    }

    protected void convertCourse(BaseViewHolder helper, CourseEntity entity) {
        ImageView imageView = (ImageView) helper.getView(R.id.img_imgView);
        com.bumptech.glide.Glide.with(mContext).load(entity.getImgPath()).centerCrop().error(R.mipmap.ic_defualt).into(imageView);

        helper.setText(R.id.text_name_textView, entity.getName());
        // The play count is substituted into the playTimesString format resource before being
        // shown.
        String playTimesString = String.format(mContext.getString(R.string.playTimesString), entity.getPlayTimes());
        helper.setText(R.id.text_time_textView, playTimesString);

        helper.addOnClickListener(R.id.course_layout);
    }
}
