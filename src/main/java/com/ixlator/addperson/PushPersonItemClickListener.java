/*
 * Handles taps on the push-person department list. A row click records the department on the
 * fragment and opens NoticeDepartmentActivity with request code 100. It passes a FrameworkEntity
 * whose roles carry selection flags. A tap on a row's child view toggles the whole department,
 * updating selectedIds, personCount, the select-all image and roleMap, which maps a department id
 * to the role ids already chosen in it.
 */
package com.ixlator.addperson;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.entity.FrameworkEntity;
import com.ixlator.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

class PushPersonItemClickListener extends OnItemClickListener {
    final AddPushPersonFragment fragment;
    PushPersonItemClickListener(AddPushPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedDepart = (DepartMentEntity) adapter.getData().get(position);
        FrameworkEntity entity = new FrameworkEntity();
        List<DepartMentEntity> roleList = fragment.selectedDepart.getRoleList();
        List<FrameworkEntity> entities = new ArrayList<>();
        List<String> exsitIds = fragment.roleMap.get(fragment.selectedDepart.getId());
        for (DepartMentEntity tmp : roleList) {
            FrameworkEntity item = new FrameworkEntity();
            item.setName(tmp.getName());
            item.setId(tmp.getId());
            // A role is marked Y when its whole department is selected or its id is in that
            // department's roleMap entry. For example, an unselected department whose entry is
            // [r2] marks only r2.
            if (fragment.selectedIds.contains(fragment.selectedDepart.getId()) || (exsitIds!=null && exsitIds.contains(tmp.getId()))){
                item.setIsSelected("Y");
            }else  {
                item.setIsSelected("N");
            }
            entities.add(item);
        }
        entity.setRoleList(entities);
        Intent intent = new Intent(fragment.getActivity(), NoticeDepartmentActivity.class);
        intent.putExtra("depart_id", entity);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Failures such as a bad cast or an out-of-range position are printed and the tap is
        // ignored.
        try {
            DepartMentEntity item = (DepartMentEntity) adapter.getData().get(position);
            String selectedId = item.getId();
            // Deselecting also drops the department's roleMap entry, so no role choices outlive
            // the department's selection.
            if (StringUtils2.isEmpty(selectedId) || fragment.selectedIds.contains(selectedId)) {
                fragment.selectedIds.remove(selectedId);
                fragment.roleMap.remove(selectedId);
                item.setIsSelected("N");
                fragment.personCount -= item.getPersonNum();
                fragment.mImageView.setImageResource(R.mipmap.selectno);
            }else {
                item.setIsSelected("Y");
                fragment.selectedIds.add(selectedId);
                fragment.personCount += item.getPersonNum();
                if (fragment.selectedIds.size() >= adapter.getData().size()){
                    fragment.mImageView.setImageResource(R.mipmap.selectyes);
                }
                // Any earlier entry for the department is replaced by one that buildRoleStates
                // builds from its full role list.
                if (fragment.roleMap.containsKey(selectedId)){
                    fragment.roleMap.remove(selectedId);
                }
                fragment.roleMap.put(selectedId,fragment.buildRoleStates(item.getRoleList()));
            }
            fragment.adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
