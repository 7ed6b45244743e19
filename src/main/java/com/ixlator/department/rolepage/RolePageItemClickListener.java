/*
 * Turns a tap on a role cell's child view into the activity's result. The tapped role's name and
 * id are stored on the fragment and put into an intent as hotel_roleName and hotel_roleId. The
 * intent is returned with result code 100, and then the activity finishes.
 */
package com.ixlator.department.rolepage;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class RolePageItemClickListener extends OnItemClickListener {
    final RolePageFragment fragment;

    RolePageItemClickListener(RolePageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // An out-of-range position or a detached fragment throws here, and the exception is only
        // printed.
        try {
            fragment.roleName = fragment.roles.get(position).getName();
            fragment.roleId = fragment.roles.get(position).getId();
            Intent intent = new Intent();
            intent.putExtra("hotel_roleName", fragment.roleName);
            intent.putExtra("hotel_roleId", fragment.roleId);
            fragment.getActivity().setResult(100, intent);
            fragment.getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
