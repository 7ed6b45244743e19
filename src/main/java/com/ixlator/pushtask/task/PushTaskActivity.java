/*
 * onCreate first makes sure the fragment exists, because the module is built around it. It then
 * runs the component's inject, which fills presenter. The menu item added in initMenu forwards
 * taps to the fragment's submit.
 */
package com.ixlator.pushtask.task;

import android.os.Bundle;
import android.view.View;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * 推送任务: hosts PushTaskFragment; the toolbar item sends the task. Returns 100 with extras when saved.
 */
public class PushTaskActivity extends BaseActivity {

    PushTaskFragment fragment;

    /**
     * Not private because the component assigns this field directly.
     */
    @Inject
    PushTaskPresenter presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_push_task;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.push_task);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem(getString(R.string.push), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fragment is assigned in onCreate; the tap is forwarded to its submit.
                fragment.submit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is found here, so only a first start adds a new
        // one.
        fragment = (PushTaskFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new PushTaskFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // Must come after the fragment lookup, because PushTaskModule is constructed with that
        // fragment.
        DaggerPushTaskComponent.builder()
                .appComponent(((JXMApplication) getApplication()).getAppComponent())
                .module(new PushTaskModule(fragment))
                .build()
                .inject(this);
    }
}
