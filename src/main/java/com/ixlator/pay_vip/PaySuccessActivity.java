/*
 * Records the purchase in app preferences as soon as the page is created; its only button closes
 * the page.
 */
package com.ixlator.pay_vip;

import android.os.Bundle;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.UserInfoHolder;

import butterknife.OnClick;

/**
 * 支付成功: marks the purchase under the user's token ("1"), so that "my info" shows its notice
 * once.
 */
public class PaySuccessActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_pay_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the user's token itself and the value is "1"; it is written again on each
        // create.
        AppPreferences.getDefault().putString(UserInfoHolder.getToken(), "1");
    }

    @OnClick(R.id.find_vip_btn)
    public void onClick() {
        finish();
    }
}
