package com.ixlator.enterprise.managerfirm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.apply.ApplyListActivity;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.enterprise.departranfer.DepartranferActivity;
import com.ixlator.enterprise.editfirm.EditFirmActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.frimframe.frimdepartment.FrimDepartActivity;
import com.ixlator.utils.UserInfoHolder;

/**
 * Firm management (the Me tab's firm row): shows the member's firm and opens editing the firm, its
 * departments and roles, handing the manager right to another member, and the join applications.
 */
public class FirmManagerActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_firm_manager;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.firm_manager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four rows go through onClick, which tells them apart by view id.
        findViewById(R.id.enterprise_editinfo_layout).setOnClickListener(this);
        findViewById(R.id.enterprise_framework_layout).setOnClickListener(this);
        findViewById(R.id.enterprise_transfer_layout).setOnClickListener(this);
        findViewById(R.id.enterprise_apply_layout).setOnClickListener(this);
    }

    /**
     * Read again on each return, so a name saved in EditFirmActivity shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Needs a logged-in member; the firm's name and code are both read from it.
        MemberEntity member = UserInfoHolder.getMember();
        ((TextView) findViewById(R.id.enterprise_title)).setText(member.getHotelName());
        ((TextView) findViewById(R.id.enterprise_idnumber)).setText(getString(R.string.firm_manager_number, member.getHotelCode()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enterprise_editinfo_layout:
                startActivity(new Intent(this, EditFirmActivity.class));
                break;
            case R.id.enterprise_framework_layout:
                // "frimmanage" lets the framework screen close without the leave-registration dialog.
                Intent intent = new Intent(this, FrimDepartActivity.class);
                // The hotel id is read at tap time, so it is always the current member's firm.
                intent.putExtra("hotel_id", UserInfoHolder.getMember().getHotelId());
                intent.putExtra("frimframe", "frimmanage");
                startActivity(intent);
                break;
            case R.id.enterprise_transfer_layout:
                // Departments, then a department's members, then the transfer to the chosen member.
                startActivity(new Intent(this, DepartranferActivity.class));
                break;
            case R.id.enterprise_apply_layout:
                startActivity(new Intent(this, ApplyListActivity.class));
                break;
        }
    }
}
