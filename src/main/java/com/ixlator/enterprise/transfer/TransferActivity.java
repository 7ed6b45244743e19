/*
 * Hosts the transfer screen. It puts a TransferFragment in the public fragment container and then
 * builds the transfer component to inject its presenter. Building that presenter also registers it
 * with the fragment, so the fragment given to TransferViewModule must be the one that is
 * displayed.
 */
package com.ixlator.enterprise.transfer;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class TransferActivity extends BaseActivity {

    @Inject
    TransferPresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.transfer_activity;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.transfer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferFragment fragment = (TransferFragment) getSupportFragmentManager()
                .findFragmentById(R.id.public_fragment);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none is found, which avoids stacking duplicates.
        if (fragment == null) {
            fragment = TransferFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.public_fragment);
        }

        // Runs after the fragment is resolved because the presenter created here takes that
        // fragment as its view.
        TransferComponentImpl.builder()
                .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
                .setViewModule(new TransferViewModule(fragment))
                .build()
                .inject(this);
    }
}
