/*
 * Binds DepartMentEntity rows to item_departrole, showing the name and person count and exposing
 * the people layout as a clickable child.
 */
package com.ixlator.enterprise.departranfer;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;

public class DepartranferAdapter extends BaseQuickAdapter<DepartMentEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, DepartMentEntity item) {
        bindDepartment(helper, item);
    }

    public DepartranferAdapter(RecyclerView recyclerView) {
        // Starts with null data; DepartranferFragment supplies its list later through setNewData.
        super(R.layout.item_departrole, null);
    }

    protected void bindDepartment(BaseViewHolder holder, DepartMentEntity item) {

        holder.setText(R.id.dept_name_textview,item.getName());
        // Converted to a String so setText does not read the count as a resource id.
        holder.setText(R.id.dept_people_num,String.valueOf(item.getPersonNum()));



        holder.addOnClickListener(R.id.dept_people_layout);
    }


}
