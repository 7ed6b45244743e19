package com.ixlator.notice.contentnotice;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.CircleImageView;
import com.ixlator.entity.NoticeContentEntity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.TimeUtils;
import com.ixlator.utils.ViewUtils;

/**
 * Lists notice members; the time column shows only on the read tab, as set by the static
 * currentFilter.
 */
public class ConNoticeAdapter extends BaseQuickAdapter<NoticeContentEntity, BaseViewHolder> {

    public static String currentFilter = null;

    public ConNoticeAdapter() {
        super(R.layout.adapter_notice_con_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeContentEntity item) {
        bindItem(helper, item);
    }

    /**
     * A row that fails to bind keeps whatever it showed before; the error is only printed.
     */
    protected void bindItem(BaseViewHolder helper, NoticeContentEntity item) {
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            // 加载用户头像
            if (StringUtils2.isEmpty((CharSequence) item.getFilePath())) {
                ViewUtils.loadGenderAvatar(mContext, item.getSex(), avatar);
            } else {
                com.bumptech.glide.Glide.with(mContext).load(item.getFilePath())
                        .error(R.mipmap.default_avatar).into(avatar);
            }
            helper.setText(R.id.completeName, item.getName());
            TextView time = helper.getView(R.id.time);
            // Compared with equals on the constant, so a null filter shows the time.
            if ("NOTREAD".equals(currentFilter)) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
            }
            time.setText(TimeUtils.formatTime(item.getTimeStamp(), "yyyy年MM月dd日 HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
