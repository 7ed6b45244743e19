/*
 * Hosts the share screen. onCreate finds or adds the ShareFragment, builds the component around it
 * and injects the presenter, whose injection hooks it to the fragment. onActivityResult then sends
 * results through the presenter to the fragment, so the presenter must be injected before any
 * result arrives.
 */
package com.ixlator.share;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * description: 分享模块
 */
public class ShareActivity extends BaseActivity {

    @Inject SharePresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.share_activity_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment has to exist before the component is built, because ShareModule wraps it as
        // the ShareView.
            ShareFragment fragment = (ShareFragment) getSupportFragmentManager().findFragmentById(
                    R.id.activity_share_content_fragment);
            // On recreation the fragment manager already holds the fragment, so no second one is
            // added, and the module wraps the restored instance.
            if (fragment == null) {
                fragment = ShareFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                        R.id.activity_share_content_fragment);
            }
            //生成Compoent
            DaggerShareActivityComponent.builder().appComponent(
                    ((JXMApplication) getApplication()).getAppComponent()).shareModule(
                    new ShareModule(fragment)).build().inject(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards all codes unfiltered; the presenter passes them to the fragment's
        // onShareResult.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
