/*
 * Binds each ReposChildEntity to an item_qubook_child row with a cycling icon, the entity's name
 * and a ReposExpandView filled with its sub-list. RepQuesFragment sets the expand key, and
 * PracticeClickListener reads it when a practice in that view is tapped.
 */
package com.ixlator.repository.repques;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.ReposExpandView;
import com.ixlator.entity.ReposChildEntity;

public class ChildAdapter extends BaseQuickAdapter {

    /**
     * Holds the view of the row bound most recently; each bind overwrites it.
     */
    ReposExpandView expandView;
    /**
     * RepQuesFragment sets this to PUBLIC or SPECIAL, and it is passed on as the practice type.
     */
    String expandKey;

    final RepQuesFragment fragment;

    public ChildAdapter(RepQuesFragment fragment) {
        // Starts with no data; RepQuesFragment fills it through setNewData.
        super(R.layout.item_qubook_child, null);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertChild(helper, ((ReposChildEntity) item));
    }

    public void setExpandKey(String expandKey) {
        this.expandKey = expandKey;
    }

    protected void convertChild(BaseViewHolder holder, ReposChildEntity reposEntity) {
        // Cycles through three backgrounds by position: row 4 gives 4 % 3 = 1, which selects
        // icon_st_bg02.
        switch (holder.getLayoutPosition() % 3) {
            case 0:
                holder.setImageResource(R.id.quBook_icon, R.mipmap.icon_st_bg01);
                break;
            case 1:
                holder.setImageResource(R.id.quBook_icon, R.mipmap.icon_st_bg02);
                break;
            case 2:
                holder.setImageResource(R.id.quBook_icon, R.mipmap.icon_st_bg03);
                break;
        }

        holder.setText(R.id.quBook_title, reposEntity.getName());
        expandView = (ReposExpandView) holder.getView(R.id.expand_view);
        expandView.setSubList(reposEntity.getSubList());
        expandView.setOnPracticeClickListener(new PracticeClickListener(this));
    }
}
