/*
 * Binds each ReposEntity of the department list to a row. The selected row is disabled. Every
 * other row is enabled and reports taps as child clicks, which ItemClickHandler handles.
 */
package com.ixlator.repository.repques;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.ReposEntity;

public class DepartmentAdapter extends BaseQuickAdapter {

    public DepartmentAdapter() {
        super(R.layout.item_reposdepartment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertDepartment(helper, (ReposEntity) item);
    }

    protected void convertDepartment(BaseViewHolder holder, ReposEntity reposEntity) {
        // Rows are recycled, so both branches set the enabled state; without that, a reused row
        // would keep its previous state.
        if (reposEntity.isclick() == true) {
            holder.setText(R.id.rep_reposdepartment, reposEntity.getName());
            View view = holder.getView(R.id.rep_reposdepartment);
            view.setEnabled(false);
        } else {
            holder.getView(R.id.rep_reposdepartment).setEnabled(true);
            holder.setText(R.id.rep_reposdepartment, reposEntity.getName()).addOnClickListener(R.id.rep_reposdepartment);

        }

    }
}
