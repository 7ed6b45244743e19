/*
 * Opens the detail screen for a tapped notice row and marks that row as viewed in the local list.
 */
package com.ixlator.notice.mypushnotice;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.entity.NoticeEntity;
import com.ixlator.notice.contentnotice.ConNoticeActivity;

class NoticeItemClickListener extends OnItemClickListener {
    final MyNoticeFragment fragment;

    NoticeItemClickListener(MyNoticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whole-row taps do nothing; only the child view registered by NoticeAdapter reacts.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        super.onItemChildClick(adapter, view, i);
        NoticeEntity noticeEntity = (NoticeEntity) adapter.getData().get(i);
        Intent intent = new Intent(fragment.getActivity(), ConNoticeActivity.class);
        intent.putExtra("noticeId", noticeEntity.getId());
        intent.putExtra("noticeType", "PUSH");
        fragment.startActivity(intent);
        // Marks only the local entity as viewed so the icon switches at once; notifyDataSetChanged
        // redraws the rows.
        noticeEntity.setIsView("Y");
        fragment.adapter.notifyDataSetChanged();
    }
}
