/*
 * Hosts the role picker in its content frame and injects the presenter that drives it.
 */
package com.ixlator.department.rolepage;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

public class RolePageActivity extends BaseActivity {

    @javax.inject.Inject
    RolePagePresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.people_role_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Reusing a fragment that is already in the frame avoids adding a second one when the
            // activity is recreated. The fragment must exist before the component is built,
            // because the module hands it out as the view and building the presenter calls
            // setPresenter on it.
            RolePageFragment fragment = (RolePageFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (fragment == null) {
                fragment = RolePageFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            // Create the presenter
            DaggerRolePageComponent.builder()
                    .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
                    .setModule(new RolePageModule(fragment))
                    .build()
                    .inject(this);
    }
}
