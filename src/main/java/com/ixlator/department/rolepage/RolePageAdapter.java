/*
 * Binds each role entity to a grid cell that shows the role's name.
 */
package com.ixlator.department.rolepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;

public class RolePageAdapter extends BaseQuickAdapter<DepartMentEntity, BaseViewHolder> {
    public RolePageAdapter() {
        // Starts empty, and the fragment supplies its list through setNewData.
        super(R.layout.item_role, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartMentEntity item) {
        convertItem(helper, item);
    }

    /**
     * Every bind hides the title and shows the item row, so recycled cells look the same.
     * id_role_layout is registered for child clicks, and those clicks reach the item click
     * listener's onItemChildClick.
     */
    protected void convertItem(BaseViewHolder helper, DepartMentEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        helper.addOnClickListener(R.id.id_role_layout);
        tvTitle.setVisibility(View.GONE);
        llItem.setVisibility(View.VISIBLE);
        tvDepartment.setText(item.getName());
    }
}
