/*
 * Shows the activity_setting layout under the settings title, puts SettingFragment into
 * contentFrame and builds its logout presenter from a SettingModule wrapping that fragment.
 */
package com.ixlator.setting;

import android.os.Bundle;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

/**
 * 设置: hosts SettingFragment and gives it its logout presenter.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager still holds the fragment, so it is
        // reused instead of adding a second one into contentFrame.
        SettingFragment fragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SettingFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The new presenter hands itself to the fragment through setPresenter.
        LogoutPresenterFactory.create(LogoutPresenterMembersInjector.create(),
                SettingModuleProvider.create(new SettingModule(fragment))).get();
    }
}
