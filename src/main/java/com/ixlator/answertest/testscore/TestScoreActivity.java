/*
 * Hosts the exam result screen: it places a TestScoreFragment in the container, then injects a
 * presenter bound to that fragment, and the share menu item calls that presenter.
 */
package com.ixlator.answertest.testscore;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * 答题结果
 */
public class TestScoreActivity extends BaseActivity {
    @Inject
    TestScorePresenterImpl presenter;
    private String examStartId;

    @Override
    public Integer getLayoutId() {
        return R.layout.aty_test_result;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.test_score_title);
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        actionBarMenu.addItem("分享", new ShareClickListener(this));
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            examStartId = intent.getStringExtra("examstartid");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a fragment already in the container so none is duplicated; a new one takes
        // examStartId, which stays null when the intent has no extras.
        TestScoreFragment fragment = (TestScoreFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = TestScoreFragment.newInstance(examStartId);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        // This must follow the fragment lookup, because the module serves that fragment as the
        // view and the presenter registers itself with it during injection.
        DaggerTestScoreComponent.builder().setBaseModule(((JXMApplication) getApplication()).getAppComponent()).setModule(new TestScoreModule(fragment)).build().inject(this);
    }

}
