/*
 * Hosts the agreement screen. It reads the registration type from the launching intent, reuses the
 * AgreementFragment already in the content frame or adds a new one carrying that type, then builds
 * an AgreementComponent with that fragment as the view and injects the presenter field.
 */
package com.ixlator.agreement;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class AgreementActivity extends BaseActivity {
    @Inject
    AgreementPresenter presenter;
    /**
     * Stays null when the intent or its extras are missing.
     */
    private String registrationType = null;
    @Override
    public Integer getLayoutId() {
        return R.layout.agreement_activity;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_agreement);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // Reads key registrqtype, the same key AgreementFragment.newInstance writes into its
            // arguments.
            registrationType = intent.getStringExtra("registrqtype");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementFragment fragment =
                (AgreementFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After re-creation the fragment manager restores the existing fragment, so a new one is
        // added only the first time; the component is rebuilt around whichever fragment is
        // present.
        if (null == fragment) {
            fragment = AgreementFragment.newInstance(registrationType);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // 用AppComponent和以fragment为视图的AgreementModule构建AgreementComponent
        AgreementComponent component = AgreementComponentImpl.builder()
                .baseComponent(((JXMApplication) getApplication()).getAppComponent())
                .module(new AgreementModule(fragment))
                .build();
        component.inject(this);// 再调用AgreementComponent的inject方法，注入AgreementActivity。
    }
}
