/*
 * Hosts the answer-test fragment, builds the component that injects this activity's presenter, and
 * sends the finish menu item, toolbar navigation and back key to that presenter as codes 1, 2 and
 * 3. The exam start id, time and type come from the launching intent and are passed on to the
 * fragment as arguments; the fragment is also the view the presenter receives.
 */
package com.ixlator.answertest;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;
import com.ixlator.videoutils.ErrorLogger;

import javax.inject.Inject;

public class AnsTestActivity extends BaseActivity {

    /**
     * Filled from the intent extras; they keep these defaults when the intent or its extras are
     * null.
     */
    private String examStartId = null;
    private int examTime = 0;
    private String examType = null;
    private String title = null;

    @Inject
    AnsTestPresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_anstest;
    }

    @Override
    protected String getTitleText() {
        // Only the exact value TEST selects the first title; null or any other type gets the
        // second.
        if ("TEST".equals(examType)) {
            title = "考试";
        } else {
            title = "练习";
        }
        ErrorLogger.log("mTitle = " + title);
        return title;
    }

    @Override
    protected void initMenu(ActionBarMenu toolbarMenu) {
        super.initMenu(toolbarMenu);
        toolbarMenu.addItem("完成", new AnsTestFinishClickListener(this));
        toolbarMenu.getToolbar().setNavigationOnClickListener(new AnsTestBackClickListener(this));
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            examStartId = intent.getStringExtra("examstartid");
            examTime = intent.getIntExtra("examstarttime", 0);
            examType = intent.getStringExtra("examstarttype");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the existing fragment is reused instead of adding a second one on top.
        AnsTestFragment idFragment = (AnsTestFragment) getSupportFragmentManager().findFragmentById(R.id.container_anstest);
        // check exist
        if (idFragment == null) {
            idFragment = AnsTestFragment.newInstance(examStartId, examTime, examType);
            // The fragment has to exist before the component is built below, because AnsTestModule
            // wraps it as the presenter's view.
            FragmentUtils.addFragment(getSupportFragmentManager(), idFragment, R.id.container_anstest);
        }

        // create Component
        AnsTestComponentImpl.builder()
                .setBaseModule(((JXMApplication)getApplication()).getAppComponent())
                .setTestModule(new AnsTestModule(idFragment))
                .build()
                .inject(this);
    }

    // 返回键交给 presenter 处理，不调用 super.onBackPressed()
    @Override
    public void onBackPressed() {
        // Until the presenter is injected the back key does nothing at all.
        if (presenter != null) {
            presenter.markExamFinished(3);
        }
    }
}
