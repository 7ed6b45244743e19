/*
 * Draws each notice row from the item layout: a read-state icon, title, outline, publisher and
 * formatted time. It also registers the row layout for child clicks.
 */
package com.ixlator.notice.mypushnotice;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.NoticeEntity;
import com.ixlator.utils.TimeUtils;

public class NoticeAdapter extends BaseQuickAdapter {

    public NoticeAdapter() {
        // Starts with no data; the fragment supplies its list through setNewData.
        super(R.layout.item_notice_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NoticeEntity) item);
    }

    protected void bindItem(BaseViewHolder holder, NoticeEntity noticeEntity) {
        String isView = noticeEntity.getIsView();
        ImageView imgPos = (ImageView) holder.getView(R.id.img_post);
        // Only the exact string "Y" counts as viewed, so null or any other value shows the
        // unviewed icon.
        if ("Y".equals(isView)) {
            imgPos.setImageResource(R.drawable.sbr_on);
        } else {
            imgPos.setImageResource(R.drawable.sbr_off);
        }
        holder.setText(R.id.tv_title, noticeEntity.getTitle());
        holder.setText(R.id.tv_content, noticeEntity.getOutline());
        holder.setText(R.id.tv_publisher, "发布人:" + noticeEntity.getName());
        holder.setText(R.id.tv_publishdate, TimeUtils.formatTime(noticeEntity.getTimeStamp(), "yyyy年MM月dd日 HH:mm"));
        // Taps on this layout arrive as child clicks, which NoticeItemClickListener handles in
        // onItemChildClick.
        holder.addOnClickListener(R.id.mypush_notice_layout);
    }

}
