/*
 * Binds each short-video cell just like the course grid, on the same item_grid_info layout: a
 * formatted play count, a Glide cover with a fallback image, the title and a child-click hook.
 */
package com.ixlator.main.homepage;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.VideoSubEntity;

public class VideoSubAdapter extends BaseQuickAdapter<VideoSubEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoSubEntity item) {
        bindVideo(helper, item);
    }

    public VideoSubAdapter(RecyclerView recyclerView) {
        super(R.layout.item_grid_info, null);
    }


    protected void bindVideo(BaseViewHolder helper, VideoSubEntity item) {
        ImageView imageView = helper.getView(R.id.iv_audit);
        TextView textView = helper.getView(R.id.tv_time);
        textView.setText(formatPlayTimes(item.getPlayTimes()));
        com.bumptech.glide.Glide.with(mContext).load(item.getImgPath()).error(R.drawable.default_1x1).into(imageView);
        helper.setText(R.id.tv_title, item.getName());
        // Makes taps on iv_article reach onItemChildClick of the adapter's listener, not its
        // item-click path.
        helper.addOnClickListener(R.id.iv_article);
    }

    /**
     * For example, 9999 stays "9999" and 25000 becomes "2.5" plus the suffix character. The
     * decimal separator follows the default locale.
     */
    private String formatPlayTimes(int playTimes) {
        return playTimes >= 10000 ?
                String.format("%.1f", playTimes * 1f / 10000) + "\u4E07" : String.valueOf(playTimes);
    }

}
