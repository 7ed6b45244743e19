package com.ixlator.frimframe.frimdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.FrameworkEntity;

/**
 * Department rows: the name and a Y/P/N check; a tap on the check is a child click (toggle), a
 * tap elsewhere opens the department's roles.
 */
public class FrimDepartAdapter extends BaseQuickAdapter<FrameworkEntity, BaseViewHolder> {

    public FrimDepartAdapter() {
        // BaseQuickAdapter treats null data as an empty list, so rows appear only once data is
        // set.
        super(R.layout.item_frimdepart, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrameworkEntity item) {
        helper.setText(R.id.item_frimdepart_title, item.getName());
        // Anything other than "Y" or "P", null included, shows the unchecked icon.
        int icon = "Y".equals(item.getIsSelected()) ? R.mipmap.checkbox_checked
                : "P".equals(item.getIsSelected()) ? R.mipmap.selectpart : R.mipmap.star_off;
        helper.setImageResource(R.id.item_frimdepart_check, icon);
        // The check area is registered as a child click, so toggling is kept apart from the row
        // click that opens roles.
        helper.addOnClickListener(R.id.item_frimdepart_checklayout);
    }
}
