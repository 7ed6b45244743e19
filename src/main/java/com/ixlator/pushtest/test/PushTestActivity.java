package com.ixlator.pushtest.test;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;

/**
 * 推送考试. Not yet working: only the screen with its title; the form and its request are to come.
 */
public class PushTestActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_push_test;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.push_test);
    }
}
