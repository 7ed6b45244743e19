/*
 * Screen that shows a practice group's score. It reads the group and practise ids from the
 * launching intent, attaches or reuses the score fragment in its frame, and then injects a
 * presenter bound to that fragment. A menu item ends the screen with result code 1012, while the
 * fragment's own button ends it with 1011.
 */
package com.ixlator.answerprac.pracscore;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class PracScoreActivity extends BaseActivity {

    @Inject
    PracScorePresenterImpl presenter;

    private String pracGroupId;

    private String practiseId;

    @Override
    protected String getTitleText() {
        return getString(R.string.answer);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_practice_score;
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        actionBarMenu.addItem(getString(R.string.check_result), new ResultClickListener(this));
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // Both fields stay null when the intent carries no extras bundle, and a null group id
            // is then passed on into the fragment's arguments.
            pracGroupId = intent.getStringExtra("pracgroupid");
            practiseId = intent.getStringExtra("practise_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking up by frame id reuses a fragment that is already in the frame, so a group id
        // from a newer intent does not reach it.
        PracScoreFragment fragment = (PracScoreFragment) getSupportFragmentManager().findFragmentById(R.id.practice_score_frame);
        if (fragment == null) {
            // handleIntent has already run in the base class, so pracGroupId is filled here if
            // the intent carried it.
            fragment = PracScoreFragment.newInstance(pracGroupId);
            // The fragment must exist before the injection below, because PracScoreModule is built
            // from it and the presenter registers itself on it through setPresenter.
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.practice_score_frame);
        }
        // Create the presenter
        DaggerPracScoreComponent.builder()
                .setBaseComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new PracScoreModule(fragment)).build().inject(this);
    }
}
