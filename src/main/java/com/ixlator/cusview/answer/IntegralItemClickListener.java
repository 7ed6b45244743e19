/*
 * Handles taps on cells of the integral view: a waiting item shows a toast, and any other item is
 * passed to the view's listener by position.
 */
package com.ixlator.cusview.answer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.utils.ToastUtils;

/**
 * 七日清答题积分布局item click
 */

class IntegralItemClickListener extends OnItemClickListener {

    final CusAnsIntegralView integralView;

    IntegralItemClickListener(CusAnsIntegralView view) {
        this.integralView = view;
    }

    /**
     * Whole-row taps do nothing; only the cell child registered by IntegralAdapter is handled.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // position indexes the view's doneList, so this relies on that list being in the adapter's
        // order.
        if ("WAIT".equals(integralView.doneList.get(position).getResult())){
            ToastUtils.showToast(integralView.context,"还没到达该题");
        }else {
            if (integralView.listener != null) {
                integralView.listener.onIntegralItemClick(position);
            }
        }
    }
}
