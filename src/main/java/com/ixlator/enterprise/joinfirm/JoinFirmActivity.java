/*
 * Hosts the join-firm screen. It reads the firm, hotel and user values from its launch intent and
 * places a JoinFirmFragment in the fragment container. It then builds the join-firm component with
 * that fragment as the view and injects the presenter. Activity results are passed on to the
 * fragment.
 */
package com.ixlator.enterprise.joinfirm;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class JoinFirmActivity extends BaseActivity {
    private String firmName;
    private String hotelId;
    private String userName;
    private String userPhone;
    private JoinFirmFragment fragment;
    @Inject
    JoinFirmPresenter presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_me_firm);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Extras are read only when a bundle is present; otherwise all four fields stay null and
        // the fragment gets null arguments.
        if (null != intent && null != intent.getExtras()) {
            firmName = intent.getStringExtra("firmname");
            hotelId = intent.getStringExtra("hotel_id");
            userName = intent.getStringExtra("userName");
            userPhone = intent.getStringExtra("userPhone");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded by hand, so the fragment's handler runs even when the request
        // was started from the activity. This assumes fragment is set, which onCreate ensures.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager restores the existing fragment. A
        // new one is made, and its arguments are set, only when none is found.
        fragment = (JoinFirmFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            // newInstance reads the fields that handleIntent fills, so they carry values only if
            // handleIntent has already run.
            fragment = JoinFirmFragment.newInstance(firmName, hotelId, userName, userPhone);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        // The component is built after the fragment is known because the view module wraps it.
        // Building the presenter calls setPresenter on the fragment.
        DaggerJoinFirmComponent.builder()
                .appComponent(((JXMApplication) getApplication()).getAppComponent())
                .viewModule(new JoinFirmViewModule(fragment))
                .build()
                .inject(this);

    }
}
