/*
 * Adapter for a RecyclerView list of department entities: each row is inflated from
 * item_menu_simple, and convert writes only the entity's name into its tv_menu_item text view.
 */
package com.ixlator.videoshort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;

/**
 * @描述 营销部列表数据adapter
 */
public class DepartmentAdapter extends BaseQuickAdapter<DepartMentEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, DepartMentEntity item) {
        bindDepartment(helper, item);
    }

    public DepartmentAdapter() {
        super(R.layout.item_menu_simple);
    }

    protected void bindDepartment(BaseViewHolder helper, DepartMentEntity item) {
        helper.setText(R.id.tv_menu_item, item.getName());
    }

}
