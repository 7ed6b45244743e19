/*
 * Toggles a member's selection when a child view in its row is tapped. It updates the fragment's
 * selectedIds, the entity's check flag and the fragment's select-all icon, then redraws the whole
 * list.
 */
package com.ixlator.addperson.addrole;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.StringUtils2;

class MemberItemClickListener extends OnItemClickListener {
    final AddRolePerFragment fragment;

    MemberItemClickListener(AddRolePerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Plain row taps are ignored; only child-view taps change selection.
     */
    @Override

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        try {
            // A bad position or a row that is not a MemberEntity throws here, before any state
            // changes, and the catch only prints it.
            MemberEntity entity = (MemberEntity) adapter.getData().get(position);
            String id = entity.getId();
            //切换该成员在选中列表中的状态
            if(StringUtils2.isEmpty(id)||fragment.selectedIds.contains(id)){
                fragment.selectedIds.remove(id);
                entity.setIscheck(false);
                fragment.mImageView.setImageResource(R.mipmap.ic_select_no);
            }else {
                entity.setIscheck(true);
                fragment.selectedIds.add(id);
                // The select-all icon turns on once the selected count reaches the row count, e.g.
                // with 5 rows, on the fifth selection.
                if(fragment.selectedIds.size() >= adapter.getData().size()){
                    fragment.mImageView.setImageResource(R.mipmap.ic_select_yes);
                }
            }
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
