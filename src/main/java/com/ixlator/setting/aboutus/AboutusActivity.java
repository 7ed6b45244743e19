/*
 * Hosts the about-us fragment and wires its presenter. onCreate reuses the fragment already in
 * content_frame or adds a new one. It then builds the about-us component with that fragment as the
 * view and injects this activity, which creates the presenter and attaches it to the fragment.
 */
package com.ixlator.setting.aboutus;

import android.os.Bundle;

import javax.inject.Inject;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

public class AboutusActivity extends BaseActivity{

    @Inject
    AboutusPresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.about_us);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AboutusFragment fragment = (AboutusFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment restored with the activity is kept, so a second copy is not added to the same
        // container.
        if (fragment == null) {
            fragment = AboutusFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content_frame);
        }

        JXMApplication application = (JXMApplication) getApplication();
        DaggerAboutusComponent.builder()
                .appComponent(application.getAppComponent())
                .aboutusModule(new AboutusModule(fragment))
                .build()
                .inject(this);
    }

}
