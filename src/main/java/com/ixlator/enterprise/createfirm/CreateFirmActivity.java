/*
 * Hosts CreateFirmFragment in main_content and connects it to a presenter. onCreate finds or adds
 * the fragment, then builds DaggerCreateFirmComponent with a CreateFirmModule wrapping that
 * fragment. Injection creates the presenter, which registers itself with the fragment.
 */
package com.ixlator.enterprise.createfirm;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class CreateFirmActivity extends BaseActivity
{

    @Override
    public Integer getLayoutId()
    {
        return R.layout.activity_enterprise_register2;
    }

    @Override
    protected String getTitleText()
    {
        return this.getString(R.string.enterpriseRegistration);
    }

    @Override
    protected void initMenu(ActionBarMenu menu)
    {
        super.initMenu(menu);
    }

    //////////////////////////////////////////////////////////////////
    ///////////////			生命周期			//////////////////////

    @Inject
    CreateFirmPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // After recreation the fragment is already attached, so it is reused rather than added a
        // second time.
        CreateFirmFragment fragment = (CreateFirmFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        if(fragment == null)
        {
            fragment = CreateFirmFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content);
        }
        // Runs after the lookup because the module needs the fragment as its view.
        DaggerCreateFirmComponent.builder().setAppComponent(((JXMApplication) getApplication()).getAppComponent())
            .setModule(new CreateFirmModule(fragment)).build().inject(this);
    }
}
