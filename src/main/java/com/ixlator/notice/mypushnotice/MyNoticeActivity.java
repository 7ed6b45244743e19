/*
 * Hosts the push-notice list screen. It puts one MyNoticeFragment in the shared container layout,
 * builds the screen's Dagger component with that fragment as the view, and injects the presenter,
 * which then hands itself to the fragment. Its action-bar item opens the notice-sending screen for
 * a result. Results return here and are passed on to the fragment.
 */
package com.ixlator.notice.mypushnotice;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class MyNoticeActivity extends BaseActivity {
    /**
     * Set in onCreate, either to the restored instance or to a new one; onActivityResult relays
     * results to it.
     */
    MyNoticeFragment fragment;

    @Inject
    MyNoticePresenterImpl presenter;

    private String title = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected String getTitleText() {
        return this.getString(R.string.mynotificaiton);
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        // The listener starts the send screen with request code 100, the same code the fragment
        // checks before it refreshes.
        actionBarMenu.addItem(this.getString(R.string.send_content_notice_tv), new PushNoticeClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookup and injection run on every start; after recreation the restored fragment is found.
        {
            // Reusing the fragment already in the container means a second copy is not added after
            // the activity is recreated.
            fragment = (MyNoticeFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.container);
            if (fragment == null) {
                //create and add fragment
                fragment = MyNoticeFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
            }

            // The module gets the fragment as its view, so injection builds the presenter around
            // that fragment and, through attachView, calls its setPresenter before onCreate
            // returns.
            MyNoticeComponent component = MyNoticeComponentImpl.builder()
                    .appComponent(((JXMApplication) getApplication()).getAppComponent())
                    .module(new MyNoticeModule(fragment))
                    .build();
            component.inject(this);
        }
    }
}
