package com.ixlator.login;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;

/**
 * 登录 (phone and password).
 */
public class LoginActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.base_login);
    }
}
