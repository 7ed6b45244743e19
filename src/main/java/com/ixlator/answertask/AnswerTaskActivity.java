/*
 * Hosts the answer screen. It reads the exam id and type from the launching intent and adds the
 * answer fragment to the content frame unless one is already there. It then builds the Dagger
 * component that creates the presenter around that fragment. Method injection on the presenter
 * hands it to the fragment, so the fragment has no presenter until this injection has run.
 */
package com.ixlator.answertask;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class AnswerTaskActivity extends BaseActivity {

    @Inject AnswerTaskPresenterImpl presenter;

    private String examStartId = null;
    private int currentIndex = 0;
    private String examStartType = null;
    private String extraTitle = null;

    @Override public Integer getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override protected String getTitleText() {
        return getString(R.string.answer_title);
    }

    @Override protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Both extras stay null when the intent carries no extras, and the fragment then receives
        // null arguments for them.
        if (intent != null && intent.getExtras() != null) {
            examStartId = intent.getStringExtra("examstartid");
            examStartType = intent.getStringExtra("examstarttype");
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager already holds the fragment, so it is reused
        // instead of being added a second time.
        AnswerTaskFragment fragment = (AnswerTaskFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AnswerTaskFragment.newInstance(examStartId, examStartType);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // Injection must follow the fragment lookup, because TaskModule is built around that
        // fragment instance.
        AnswerTaskComponentImpl.builder()
                .setBaseModule(((JXMApplication) getApplication()).getAppComponent())
                .setTaskModule(new TaskModule(fragment))
                .build().inject(this);
    }
}
