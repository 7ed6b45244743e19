/*
 * Hosts the member-application list. On creation it reuses a fragment already in the content
 * frame, for example one restored after a configuration change, or adds a new one. It then builds
 * the Dagger component with that fragment as the view and injects the presenter. Building the
 * presenter runs its inject method, which hands the presenter to the fragment through
 * setPresenter, so the fragment has its presenter once onCreate returns.
 */
package com.ixlator.apply;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class ApplyListActivity extends BaseActivity {
    /**
     * Filled by injection; the same instance also reaches the fragment through setPresenter.
     */
    @Inject ApplyPresenterImpl presenter;
    ApplyListFragment fragment;
    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.people_apply_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            //ApplyListFragment
            fragment = (ApplyListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.contentFrame);
            if (fragment == null) {
                fragment = ApplyListFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(),fragment, R.id.contentFrame);
            }

            //依赖注入分发器
            DaggerApplyComponent.builder()
                                .httpModule(((JXMApplication) getApplication()).getAppComponent())
                                .module(new ApplyModule(fragment))
                                .build()
                                .inject(this);
    }
}
