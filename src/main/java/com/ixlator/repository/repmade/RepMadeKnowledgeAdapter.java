/*
 * Binds each knowledge row of the item_qubook_child layout: the title shows the entity's name, and
 * the expandable view lists its sub-items and sends practice taps to a PracticeClickListener given
 * this adapter. The fields are not read here; they are package-visible, so that listener can reach
 * them.
 */
package com.ixlator.repository.repmade;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.ReposExpandView;
import com.ixlator.entity.ReposChildEntity;

/**
 * Knowledge groups of the "made" question bank, each with its practices; type is the practices'
 * rank.
 */
public class RepMadeKnowledgeAdapter extends BaseQuickAdapter {
    final Fragment fragment;
    final String type;

    public RepMadeKnowledgeAdapter(Fragment fragment, String type) {
        // No rows at construction; data is supplied to the adapter later.
        super(R.layout.item_qubook_child, null);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every row must be a ReposChildEntity; any other item throws ClassCastException when
        // bound.
        ReposChildEntity knowledge = (ReposChildEntity) item;
        holder.setText(R.id.quBook_title, knowledge.getName());
        ReposExpandView expandView = (ReposExpandView) holder.getView(R.id.expand_view);
        expandView.setSubList(knowledge.getSubList());
        expandView.setOnPracticeClickListener(new PracticeClickListener(this));
    }
}
