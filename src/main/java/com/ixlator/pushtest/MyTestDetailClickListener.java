/*
 * Opens TestDetailActivity for a tapped test row, started from the fragment this listener was
 * built with.
 */
package com.ixlator.pushtest;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.entity.TestEntity;
import com.ixlator.testdetailed.TestDetailActivity;

/**
 * A row of an ended test opens its per-member results.
 */
class MyTestDetailClickListener extends OnItemClickListener {
    final MyTestFragment fragment;

    MyTestDetailClickListener(MyTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's TestEntity is taken by position from the adapter's data, and its id goes out
        // as the extra examstartid.
        TestEntity item = (TestEntity) adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), TestDetailActivity.class);
        intent.putExtra("examstartid", item.getId());
        fragment.startActivity(intent);
    }
}
