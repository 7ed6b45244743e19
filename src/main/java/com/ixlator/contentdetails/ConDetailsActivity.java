/*
 * Hosts the details screen. It reads the type, id and URL extras, adds a ConDetailsFragment built
 * from them to the content container, and injects the presenter through a Dagger component whose
 * module supplies that fragment as the view. Building the presenter during injection calls its
 * start, which hands the presenter to the fragment, so injection is what connects the two.
 */
package com.ixlator.contentdetails;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;
import com.ixlator.utils.StringUtils2;

/**
 * 详情界面
 */
public class ConDetailsActivity extends BaseActivity {

    /**
     * 文章类型
     */
    private String classifyType;
    /**
     * 文章ID
     */
    private String classifyId;
    /**
     * 详情页面Url
     */
    private String classifyUrl;



    @javax.inject.Inject
    ConDetailsPresenter presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_condetails;
    }

    @Override
    protected String getTitleText() {
        // Only the type "classifybus" gets the content-details title; any other type, including an
        // empty one, gets the buy-details title.
        return StringUtils2.isEmpty(classifyType) || !classifyType.equals("classifybus") ? getString(R.string.title_buydetails) : getString(R.string.title_condetails);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            classifyType = intent.getStringExtra("classifytype");
            classifyId = intent.getStringExtra("classifyid");
            classifyUrl = intent.getStringExtra("classifyurl");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            ConDetailsFragment tasksFragment = (ConDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.contentView);
            // When the activity is recreated, the fragment the manager already holds is reused
            // instead of adding a second one; either way, the fragment found or added becomes the
            // injected view.
            if (tasksFragment == null) {
                tasksFragment = ConDetailsFragment.newInstance(classifyType,classifyId,classifyUrl);
                FragmentUtils.addFragment(getSupportFragmentManager(), tasksFragment, R.id.contentView);
            }

            //注入Presenter
            DaggerConDetailsComponent.builder()
                    .appComponent(((JXMApplication) getApplication()).getAppComponent())
                    .module(new ConDetailsModule(tasksFragment))
                    .build()
                    .inject(this);
        }
    }
}
