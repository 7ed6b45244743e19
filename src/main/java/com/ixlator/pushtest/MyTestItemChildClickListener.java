/*
 * Reacts only to taps on a row's child views, passing the tapped row to the fragment's cancel
 * dialog.
 */
package com.ixlator.pushtest;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.entity.TestEntity;

/**
 * The cancel icon of a running test asks whether to cancel it.
 */
class MyTestItemChildClickListener extends OnItemClickListener {
    final MyTestFragment fragment;

    MyTestItemChildClickListener(MyTestFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty, so tapping the row itself does nothing here.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        TestEntity item = (TestEntity) adapter.getData().get(position);
        // The position goes along with the test id so the caller of the dialog knows which row the
        // cancel is for.
        fragment.showCancelDialog(position, item.getId());
    }
}
