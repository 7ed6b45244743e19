/*
 * Hosts the push-notice fragment and obtains its presenter through the component. onCreate reuses
 * or adds the fragment, then injects, so the presenter attaches to that fragment. The Push menu
 * item and activity results are forwarded to the presenter or the fragment.
 */
package com.ixlator.notice.pushnotice;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 *  推送公告
 */
public class PushNoticeActivity extends BaseActivity {

    PushNoticeFragment fragment;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_push_notice;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.push_notice);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        // The Push item calls presenter.retry, which calls the fragment's submit, so tapping it
        // validates the inputs and sends the notice.
        menu.addItem(
                getString(R.string.push),
                new PushNoticeClickListener(this)
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the fragment, which acts only on request code 100 with result
        // code 100; nothing is forwarded while no fragment is held.
        if (fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // Looking up the container first reuses a fragment restored after recreation instead
            // of adding a second one.
            fragment = (PushNoticeFragment) getSupportFragmentManager().findFragmentById(R.id.push_content_container);

            if (fragment == null) {
                fragment = PushNoticeFragment.newInstance(null);

                FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                        R.id.push_content_container);
            }

            // 创建Presenter
            DaggerPushNoticeComponent.builder()
                    .appComponent(((JXMApplication) getApplication()).getAppComponent())
                    .module(new PushNoticeModule(fragment))
                    .build()
                    .inject(this);
        }
    }

    @Inject
    PushNoticePresenterImpl presenter;
}
