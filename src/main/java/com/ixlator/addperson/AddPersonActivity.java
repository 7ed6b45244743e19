/*
 * Fills the frame with one of two person-picker fragments and closes with the picked result.
 * onCreate reuses a fragment the manager already holds, so a recreated activity does not add a
 * second one. It then builds the component with that fragment as the module's view. The
 * single-member picker's reply is passed straight back to this screen's caller.
 */
package com.ixlator.addperson;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.addperson.addrole.AddRolePerActivity;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * 选择推送人员: push_type "notice" picks roles per department (AddPushPersonFragment), otherwise
 * whole departments (AddPersonFragment); the toolbar item picks single members (AddRolePerActivity),
 * whose result is handed on. Returns result 100 with "roleid" and "person".
 */
public class AddPersonActivity extends BaseActivity {

    @Inject
    AddPersonPresenter presenter;
    /**
     * Filled by handleIntent; while null, the department picker is chosen.
     */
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
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem(getString(R.string.app_member), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddPersonActivity.this, AddRolePerActivity.class), 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 100 that also carries result code 100 is forwarded; any other
        // reply keeps this screen open.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100, data);
            finish();
        }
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
        // After recreation the manager already holds the fragment, so it is reused and not added
        // again.
        AddPersonFragment fragment = (AddPersonFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // AddPushPersonFragment can sit in an AddPersonFragment variable, so it must be a
            // subclass of it.
            fragment = "notice".equals(pushType) ? new AddPushPersonFragment() : new AddPersonFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The module gets whichever fragment is in the frame, new or reused.
        AddPersonComponentImpl.builder()
                .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new AddPersonModule(fragment))
                .build()
                .inject(this);
    }
}
