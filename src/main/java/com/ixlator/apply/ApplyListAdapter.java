/*
 * Binds each ApplyEntity to an item_apply row, showing the member's name and a department—role
 * line, and registers the agree and disagree buttons as child click targets.
 */
package com.ixlator.apply;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.ApplyEntity;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyEntity,BaseViewHolder> {

    public ApplyListAdapter() {
        // Starts with no data; rows arrive later through addData as pages load.
        super(R.layout.item_apply, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyEntity item) {
        TextView mTvMemberName = (TextView) helper.getView(R.id.mTvMemberName);
        TextView mTvDepartmentAndRole = (TextView) helper.getView(R.id.mTvDepartmentAndRole);
        mTvMemberName.setText(item.getName());
        // Example: department Sales and role Manager display as Sales—Manager; a null part is
        // concatenated as the text null.
        mTvDepartmentAndRole.setText(item.getDepartmentName()+"—"+item.getRoleName());
        //设置子控件点击事件
        helper.addOnClickListener(R.id.mBtnDisagree)
                .addOnClickListener(R.id.mBtnAgree);
    }
}
