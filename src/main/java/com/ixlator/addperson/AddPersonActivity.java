package com.ixlator.addperson;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * 选择推送人员: push_type "notice" picks roles per department (AddPushPersonFragment), otherwise
 * whole departments (AddPersonFragment). Returns result 100 with "roleid" and "person".
 */
public class AddPersonActivity extends BaseActivity {

    @Inject
    AddPersonPresenter presenter;
    private String pushType = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.add_person_title);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null) {
            pushType = intent.getStringExtra("push_type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddPersonFragment fragment = (AddPersonFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = "notice".equals(pushType) ? new AddPushPersonFragment() : new AddPersonFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AddPersonComponentImpl.builder()
                .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new AddPersonModule(fragment))
                .build()
                .inject(this);
    }
}
