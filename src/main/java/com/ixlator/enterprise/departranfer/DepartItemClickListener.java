/*
 * Handles taps inside department rows. The adapter registers the people-count layout as a
 * clickable child, and a tap there opens DepartRoleActivity for that row's department.
 */
package com.ixlator.enterprise.departranfer;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.enterprise.departrole.DepartRoleActivity;

class DepartItemClickListener extends OnItemClickListener {
    final DepartranferFragment target;

    DepartItemClickListener(DepartranferFragment target) {
        this.target = target;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // position indexes the fragment's departments list, which is the same list given to the
        // adapter, so only positions of rows currently shown are valid here.
        String depaid = target.departments.get(position).getId();
        String departName = target.departments.get(position).getName();
        //进入搜索页面
        Intent intent = new Intent(target.getContext(), DepartRoleActivity.class);
        intent.putExtra("searchtype","searchdepa");
        intent.putExtra("depaid",depaid);
        intent.putExtra("departName",departName);
        target.startActivity(intent);

    }

}
