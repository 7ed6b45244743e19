/*
 * Hosts AddRolePerFragment in fragment_content and injects this activity's presenter. onCreate
 * reuses a fragment the fragment manager already holds, or adds a new one. It then builds the
 * component from the application's AppComponent and a module wrapping that fragment.
 */
package com.ixlator.addperson.addrole;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * AddRolePer页面
 *
 * @see AddRolePerFragment 页面View
 */
public class AddRolePerActivity extends BaseActivity {

    /**
     * Null until the inject call at the end of onCreate fills it.
     */
    @Inject
    MemberQueryPresenter presenter;
    AddRolePerFragment fragment;

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_container_layout;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_member);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Looking up first avoids adding a second fragment when the activity is recreated. The
            // fragment must exist before the module is built around it.
            fragment = (AddRolePerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            if (fragment == null) {
                fragment = AddRolePerFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_content);
            }
            //依赖注入
            AddRoleComponentImpl
                    .builder()
                    .baseComponent(((JXMApplication) getApplication()).getAppComponent())
                    .module(new AddRoleModule(fragment))
                    .build()
                    .inject(AddRolePerActivity.this);
    }
}
