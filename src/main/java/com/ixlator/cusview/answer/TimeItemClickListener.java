/*
 * Passes taps on a progress cell's child view to the time view's listener by position.
 */
package com.ixlator.cusview.answer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 七日清答题进度条布局item click
 */

class TimeItemClickListener extends OnItemClickListener {

    final CusAnsTimeView timeView;

    TimeItemClickListener(CusAnsTimeView view) {
        this.timeView = view;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (timeView.listener != null) {
            timeView.listener.onTimeItemClick(position);
        }
    }
}
