/*
 * Hosts the answer-practice screen. It reads the practice id, rank, type and mode from the
 * launching intent and puts a practice fragment in the content frame. It then builds the injection
 * component with that fragment as the view, which supplies the presenter. Back presses and toolbar
 * navigation both go to the presenter, which hands them on to the fragment.
 */
package com.ixlator.answerprac;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class AnsPracActivity extends BaseActivity {
    /**
     * Filled from the intent in handleIntent and passed to the fragment through newInstance; they
     * stay null, and the mode stays 0, when the intent has no extras.
     */
    private String practiceId = null;
    private String practiceRank = null;
    private String practiceType = null;
    private int practiceMode;

    @Inject
    AnsPracPresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.answer_title);
    }

    @Override
    protected void initMenu(ActionBarMenu toolbar) {
        super.initMenu(toolbar);
        toolbar.getToolbar().setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void handleIntent(Intent extras) {
        super.handleIntent(extras);
        if (extras != null && extras.getExtras() != null) {
            practiceId = extras.getStringExtra("practiceid");
            practiceRank = extras.getStringExtra("practicetrank");
            practiceType = extras.getStringExtra("practicetype");
            practiceMode = extras.getIntExtra("TYPE", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment already in the frame, as after the activity is recreated, is reused so that
        // no second copy is added. Either way it becomes the view the component is built around.
        AnsPracFragment ansPracFragment = (AnsPracFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (ansPracFragment == null) {
            ansPracFragment = AnsPracFragment.newInstance(practiceId, practiceRank, practiceType, practiceMode);
            FragmentUtils.addFragment(getSupportFragmentManager(), ansPracFragment, R.id.contentFrame);
        }

        DaggerAnswerPracComponent.builder()
                .setBaseComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new AnswerPracModule(ansPracFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        if (presenter != null) {
            presenter.handleBack();
        }
    }
}
