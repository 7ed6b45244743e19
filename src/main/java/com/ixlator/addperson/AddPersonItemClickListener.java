/*
 * Toggles a department's selection when its select mark is tapped, then redraws the list. It keeps
 * the fragment's selectedIds, personCount and select-all image in step with the row's isSelected
 * flag. A plain row click does nothing.
 */
package com.ixlator.addperson;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.utils.StringUtils2;

class AddPersonItemClickListener extends OnItemClickListener {
    final AddPersonFragment fragment;
    AddPersonItemClickListener(AddPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Any failure, such as a row that is not a DepartMentEntity or an out-of-range position,
        // is printed and the tap is ignored.
        try {
            DepartMentEntity item = (DepartMentEntity) adapter.getData().get(position);
            String selectedId = item.getId();
            // An empty id, or one already selected, takes the deselect branch. The select-all
            // image then goes to selectno because not every row is selected any more.
            if (StringUtils2.isEmpty(selectedId) || fragment.selectedIds.contains(selectedId)) {
                fragment.selectedIds.remove(selectedId);
                item.setIsSelected("N");
                fragment.personCount -= item.getPersonNum();
                fragment.mImageView.setImageResource(R.mipmap.selectno);
            }else {
                item.setIsSelected("Y");
                fragment.selectedIds.add(selectedId);
                fragment.personCount += item.getPersonNum();
                // Example: with 4 rows, selecting the fourth one shows selectyes.
                if (fragment.selectedIds.size() >= adapter.getData().size()){
                    fragment.mImageView.setImageResource(R.mipmap.selectyes);
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
