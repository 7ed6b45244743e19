/*
 * Renders each information item into item_information, setting its title, remark and image.
 */
package com.ixlator.main.homepage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.MationEntity;

/**
 * The home tab's information list; a tap on a row reaches InfoItemClickListener.
 */
public class InfoAdapter extends BaseQuickAdapter<MationEntity, BaseViewHolder> {
    public InfoAdapter() {
        // Starts with no data; callers fill it through setNewData.
        super(R.layout.item_information, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MationEntity item) {
        helper.setText(R.id.item_information_title, item.getTitle());
        helper.setText(R.id.item_information_remark, item.getRemark());
        // A failed image load shows the default 1x1 drawable instead.
        Glide.with(mContext).load(item.getImgPath()).error(R.drawable.default_1x1).into((ImageView) helper.getView(R.id.item_information_img));
        // The row layout is registered as a child click, so taps reach onItemChildClick rather
        // than onSimpleItemClick.
        helper.addOnClickListener(R.id.item_information_layout);
    }
}
