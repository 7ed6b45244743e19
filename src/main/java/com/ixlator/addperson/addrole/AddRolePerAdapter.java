/*
 * Renders MemberEntity rows. Each item is cast and bound with its avatar, name and role name, and
 * its check flag chooses the divider color and the check icon.
 */
package com.ixlator.addperson.addrole;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.CircleImageView;
import com.ixlator.entity.MemberEntity;

public class AddRolePerAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertMember(helper,(MemberEntity) item);
    }

    public AddRolePerAdapter() {
        super(R.layout.item_member, null);
    }


    protected void convertMember(BaseViewHolder helper, MemberEntity obj) {
        CircleImageView mImgView = (CircleImageView) helper.getView(R.id.civ_img);
        View mView = helper.getView(R.id.v_divide);
        TextView mNameView = (TextView) helper.getView(R.id.tv_name);
        TextView mRoleView = (TextView) helper.getView(R.id.tv_role);
        // Glide loads filePath into the avatar and shows head_icon when the load fails.
        com.bumptech.glide.Glide.with(mContext).load(obj.getFilePath()).error(R.mipmap.head_icon).into(mImgView);
        mNameView.setText(obj.getName());
        mRoleView.setText(obj.getRoleName());

        ImageView mCheckView = (ImageView) helper.getView(R.id.iv_check);
        // Registering v_divide as a child-click target sends taps on it to the item click
        // listener's onItemChildClick with the row position.
        helper.addOnClickListener(R.id.v_divide);
        // A checked member gets a line_gray divider and selectyes, and an unchecked one gets white
        // and selectno. selectAll sets these flags and then calls notifyDataSetChanged, which
        // re-runs this binding.
        if (obj.ischeck()){
            mView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.line_gray));
            mCheckView.setImageResource(R.mipmap.selectyes);
        }else {
            mView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            mCheckView.setImageResource(R.mipmap.selectno);
        }

    }
}
