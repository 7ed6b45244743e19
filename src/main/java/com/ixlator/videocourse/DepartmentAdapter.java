/*
 * Binds each department entity to the department row layout by setting its name text. It registers
 * a child click listener on the row container so clicks reach the adapter's item child click
 * callback.
 */
package com.ixlator.videocourse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;

public class DepartmentAdapter extends BaseQuickAdapter<DepartMentEntity, BaseViewHolder> {

    public DepartmentAdapter() {
        super(R.layout.item_department, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartMentEntity item) {
        convertDepartment(helper, item);
    }

    protected void convertDepartment(BaseViewHolder helper, DepartMentEntity entity) {

        helper.setText(R.id.textview_department, entity.getName()).addOnClickListener(R.id.item_department_rl);
    }
}
