package com.ixlator.addperson;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.DepartMentEntity;

/**
 * Renders department rows; isSelected "Y" means selected, "P" partly selected, and anything else
 * means not selected.
 */
public class DepartmentAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertDepartment(helper,(DepartMentEntity) item);
    }


    public DepartmentAdapter() {
        super(R.layout.item_department,null);
    }

    protected void convertDepartment(BaseViewHolder helper,DepartMentEntity obj){
        TextView mPersonNum = helper.getView(R.id.textview_department);
        mPersonNum.setText(obj.getName());
        ImageView mImageView = helper.getView(R.id.iv_department_select);
        // A tap on the mark is sent as a child click, which the item click listener handles as a
        // selection toggle; a tap elsewhere on the row is a plain item click.
        helper.addOnClickListener(R.id.iv_department_select);

        if( "Y".equals(obj.getIsSelected())){ //已选
            mImageView.setImageResource(R.mipmap.selectyes);
        }else if( "P".equals(obj.getIsSelected())){ //部分选中
            mImageView.setImageResource(R.mipmap.selectpart);
        }else{
            mImageView.setImageResource(R.mipmap.selectno);
        }
    }
}
