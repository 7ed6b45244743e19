/*
 * Opens ConDetailsActivity for a tapped information item's child view, without the login check
 * that the course and video listeners apply.
 */
package com.ixlator.main.homepage;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.contentdetails.ConDetailsActivity;
import com.ixlator.entity.MationEntity;

class InfoItemClickListener extends OnItemClickListener {
    final HomePageFragment fragment;

    InfoItemClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // The cast requires this listener to sit on an adapter whose data are MationEntity items.
        MationEntity item = (MationEntity) adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(),
                ConDetailsActivity.class);
        // ConDetailsActivity reads these three extras; the type is always "classifybus" from here.
        intent.putExtra("classifytype", "classifybus");
        intent.putExtra("classifyid", item.getId());
        intent.putExtra("classifyurl", item.getUrl());
        fragment.startActivity(intent);
    }
}
