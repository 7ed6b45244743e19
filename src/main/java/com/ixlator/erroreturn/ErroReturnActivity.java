package com.ixlator.erroreturn;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;

/**
 * 题目纠错: reports an error in the question "topicid". Shortest form for now (not yet working).
 */
public class ErroReturnActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_erroreturn;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.erroreturn_title);
    }
}
