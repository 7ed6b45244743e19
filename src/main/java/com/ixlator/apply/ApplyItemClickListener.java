/*
 * Handles taps on the agree and disagree buttons inside an application row. It copies the row
 * entity's id and a Y or N status into fields on the fragment. It then asks the fragment's
 * presenter to audit that member, passing the row position so the row can be removed on success.
 */
package com.ixlator.apply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.entity.ApplyEntity;

class ApplyItemClickListener extends OnItemClickListener {
    final ApplyListFragment fragment;

    ApplyItemClickListener(ApplyListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Taps on the row itself do nothing; only the child buttons that ApplyListAdapter registers
     * lead to an audit.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ApplyEntity entity = (ApplyEntity) adapter.getData().get(position);
        // The id and status are stored on the fragment, not in locals, so the fragment holds the
        // last tapped row's values after the call.
        fragment.memberId = entity.getId();
        switch (view.getId()){
            case R.id.mBtnAgree://同意
                fragment.status = "Y";
                break;
            case R.id.mBtnDisagree://不同意
                fragment.status = "N";
                break;
            default:
                break;
        }
        //调用Presenter方法审核成员申请
        fragment.presenter.auditMember(position,fragment.token,fragment.memberId,fragment.status,fragment);
    }

}
