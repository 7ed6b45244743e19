/*
 * Hosts the enterprise registration fragment, builds the injection component around it, and routes
 * toolbar and back actions to the presenter. The fragment must exist before the component is
 * built, because the module hands it out as the view the presenter talks to.
 */
package com.ixlator.register.enterprise;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class EnterpriseActivity extends BaseActivity {

    @Inject
    EnterprisePresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.perfect_firm_title);
    }

    @Override
    protected void initMenu(ActionBarMenu actionBar) {
        super.initMenu(actionBar);
        actionBar.getToolbar().setNavigationOnClickListener(new NavigationClickListener(this));
        actionBar.addItem("完成", new FinishClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reusing a fragment already in the container, as after recreation, avoids adding a second
        // one on top.
        EnterpriseFragment fragment = (EnterpriseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = EnterpriseFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        DaggerEnterpriseComponent.builder()
                .baseComponent(((JXMApplication) getApplication()).getAppComponent())
                .enterpriseModule(new EnterpriseModule(fragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        presenter.exit();
    }

}
