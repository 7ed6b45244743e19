/*
 * Department picker for pushed notices whose result is role ids, not department ids. roleMap
 * stores, for each selected department, the role ids chosen in it. Select-all fills it with every
 * role of each selected department. A result from the role picker replaces one department's entry,
 * and clickSureEvent flattens all entries into the result. personCount is kept in step through
 * pickedCount, and selectedDepart names the department a picker result applies to.
 */
package com.ixlator.addperson;

import android.content.Intent;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推送公告选人: like AddPersonFragment, but a row tap picks single roles of the department
 * (NoticeDepartmentActivity) and the result carries the chosen role ids under "roleid".
 */
public class AddPushPersonFragment extends AddPersonFragment {
    DepartMentEntity selectedDepart;
    /**
     * departmentId → chosen role ids.
     */
    Map<String, List<String>> roleMap = new HashMap<>();

    @Override
    OnItemClickListener createItemClickListener() {
        return new PushPersonItemClickListener(this);
    }

    /**
     * Collects the ids of the given roles in order. A null list gives an empty list, so a
     * department without roles adds no ids when the user confirms.
     */
    List<String> buildRoleStates(List<DepartMentEntity> roles) {
        List<String> ids = new ArrayList<>();
        if (roles != null) {
            for (DepartMentEntity role : roles) {
                ids.add(role.getId());
            }
        }
        return ids;
    }

    @Override
    public void clickSelectEvent() {
        // The parent rebuilds selectedIds and personCount first. roleMap is then rebuilt from
        // them: after select-all every department maps to all its roles, and after deselect-all
        // the map is empty.
        super.clickSelectEvent();
        roleMap.clear();
        for (Object o : adapter.getData()) {
            DepartMentEntity item = (DepartMentEntity) o;
            if (selectedIds.contains(item.getId())) {
                roleMap.put(item.getId(), buildRoleStates(item.getRoleList()));
            }
        }
    }

    @Override
    public void clickSureEvent() {
        // The union of picked role ids across departments; HashMap iteration puts the departments
        // in no fixed order.
        List<String> roleIds = new ArrayList<>();
        for (List<String> ids : roleMap.values()) {
            roleIds.addAll(ids);
        }
        // Confirmation is refused when no role ids exist, even if departments are selected, e.g.
        // when each selected department has a null role list.
        if (ListUtils.isEmpty(roleIds)) {
            ToastUtils.show(getContext(), "您还没有选定部门");
        } else {
            finishWith(ListUtils.join(roleIds, ","));
        }
    }

    /**
     * The role picker returns "firm_roleid": all roles mark the department Y, some P, none N.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the role picker's answer (request 100, result 100) with data and a known department
        // is handled; the login result is handled in super.
        if (requestCode == 100 && resultCode == 100 && data != null && selectedDepart != null) {
            List<String> ids = data.getStringArrayListExtra("firm_roleid");
            String departId = selectedDepart.getId();
            boolean wasSelected = selectedIds.contains(departId);
            // The department's old share is removed first, so a repeat pick is not counted twice.
            // Example: a 10-person department earlier counted whole, with one 3-person role now
            // picked, gives personCount -10 then +3.
            if (wasSelected) {
                personCount -= pickedCount(selectedDepart, roleMap.get(departId));
            }
            // An empty or missing list clears the department's roles and deselects it.
            if (ListUtils.isEmpty(ids)) {
                roleMap.remove(departId);
                selectedDepart.setIsSelected("N");
                selectedIds.remove(departId);
            } else {
                roleMap.put(departId, ids);
                int total = selectedDepart.getRoleList() == null ? 0 : selectedDepart.getRoleList().size();
                // With 4 roles, 2 picked marks the department "P" and 4 picked marks it "Y".
                selectedDepart.setIsSelected(ids.size() >= total ? "Y" : "P");
                if (!wasSelected) {
                    selectedIds.add(departId);
                }
                personCount += pickedCount(selectedDepart, ids);
            }
            // The select-all icon shows only when every department is in selectedIds, including
            // departments that are only partly picked.
            mImageView.setImageResource(selectedIds.size() >= adapter.getData().size() ? R.mipmap.selectyes : R.mipmap.selectno);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The head count of the picked roles; all of them (or none remembered) count as the whole department.
     */
    int pickedCount(DepartMentEntity depart, List<String> roleIds) {
        // A null id list, a null role list, or at least as many ids as roles counts the whole
        // department. Otherwise the head counts of the matching roles are summed. Example: roles
        // A(3) and B(5) with ids [B] give 5.
        List<DepartMentEntity> roles = depart.getRoleList();
        if (roleIds == null || roles == null || roleIds.size() >= roles.size()) {
            return depart.getPersonNum();
        }
        int count = 0;
        for (DepartMentEntity role : roles) {
            if (roleIds.contains(role.getId())) {
                count += role.getPersonNum();
            }
        }
        return count;
    }
}
