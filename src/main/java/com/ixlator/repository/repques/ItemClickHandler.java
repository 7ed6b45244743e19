/*
 * Reacts to a tap on a department row in RepQuesFragment. It marks the tapped entry as selected,
 * redraws the list and requests knowledge for that choice.
 */
package com.ixlator.repository.repques;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.entity.ReposEntity;
import com.ixlator.utils.UserInfoHolder;

class ItemClickHandler extends OnItemClickListener {
    final RepQuesFragment fragment;

    ItemClickHandler(RepQuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ReposEntity reposEntity = (ReposEntity) adapter.getData().get(position);
        // Exactly one entry ends up selected. Tapping index 2 of 4 sets isclick true at 2 and
        // false at 0, 1 and 3, so DepartmentAdapter disables only that row.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ReposEntity reposEntity1 = (ReposEntity) adapter.getData().get(i);
            if (i == position) {
                reposEntity1.setIsclick(true);
            } else {
                reposEntity1.setIsclick(false);
            }
        }

        fragment.departmentAdapter.notifyDataSetChanged();
        // showRootData inserts the whole-bank entry at index 0. Every other index is a server
        // department, fetched by its own ID as SPECIAL.
        if (position == 0) {
            //点击整体题库
            fragment.presenterApi.loadDepartmentKnowledge("PUBLIC", UserInfoHolder.getToken(), fragment.getPreferences().getString(
                    "tradeid"), fragment);
        } else {
            fragment.presenterApi.loadChildKnowledge(UserInfoHolder.getToken(), "SPECIAL", reposEntity.getId(), fragment);
        }
    }
}
