/*
 * Shows the question bank by placing a RepQuesFragment in the repositry_fragment container once
 * onCreate has set up the activity.
 */
package com.ixlator.repository;

import android.os.Bundle;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.repository.repques.RepQuesFragment;
import com.ixlator.utils.FragmentUtils;

/**
 * 题库: hosts the question bank (RepQuesFragment).
 */
public class RepositoryActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_repository;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_repository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the manager has already restored the fragment, so this
        // check keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.repositry_fragment) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), RepQuesFragment.newInstance(), R.id.repositry_fragment);
        }
    }
}
