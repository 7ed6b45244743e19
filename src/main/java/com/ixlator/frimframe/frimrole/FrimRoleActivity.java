/*
 * Lets the user pick roles within one department. The department comes in through the Intent, its
 * role list backs the adapter, and each tap flips a role's mark between "Y" and "N" in place. The
 * sure button collects the ids still marked "Y", in list order, and returns them before closing.
 */
package com.ixlator.frimframe.frimrole;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.FrameworkEntity;

import java.util.ArrayList;

/**
 * 选择部门角色: shows the roles of the department passed as "depart_id" (a FrameworkEntity),
 * a tap toggles a role, and the sure button returns result 100 with the chosen ids in
 * "firm_roleid".
 */
public class FrimRoleActivity extends BaseActivity {
    private FrameworkEntity depart;
    private BaseQuickAdapter<FrameworkEntity, BaseViewHolder> adapter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frimrole;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.people_role_title);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // depart is read when the adapter is built in onCreate, so it has to be set before then.
        // If the extra is missing, the adapter is given null for its data.
        depart = (FrameworkEntity) intent.getSerializableExtra("depart_id");
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BaseQuickAdapter<FrameworkEntity, BaseViewHolder>(R.layout.item_frimrole,
                depart == null ? null : depart.getRoleList()) {
            @Override
            protected void convert(BaseViewHolder helper, FrameworkEntity item) {
                helper.setText(R.id.item_frimrole_title, item.getName());
                helper.setImageResource(R.id.item_frimrole_check,
                        "Y".equals(item.getIsSelected()) ? R.mipmap.selectyes : R.mipmap.selectno);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.frimrole_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FrameworkEntity role = (FrameworkEntity) adapter.getData().get(position);
                // Toggling edits the FrameworkEntity objects in depart's roleList, since that list
                // was handed to the adapter. Any value other than "Y", including null or "P",
                // becomes "Y".
                role.setIsSelected("Y".equals(role.getIsSelected()) ? "N" : "Y");
                // Only the tapped row is rebound, which redraws its check image from the new mark.
                adapter.notifyItemChanged(position);
            }
        });
        findViewById(R.id.frimrole_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> ids = new ArrayList<>();
                for (FrameworkEntity role : adapter.getData()) {
                    if ("Y".equals(role.getIsSelected())) {
                        ids.add(role.getId());
                    }
                }
                // Result code 100 is returned even when no role is chosen; firm_roleid then holds
                // an empty list.
                setResult(100, new Intent().putStringArrayListExtra("firm_roleid", ids));
                finish();
            }
        });
    }
}
