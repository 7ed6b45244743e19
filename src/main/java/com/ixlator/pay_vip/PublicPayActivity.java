/*
 * Shows a static transfer page whose one button opens a dialog.
 */
package com.ixlator.pay_vip;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.dialog.DialogHelper;

import butterknife.OnClick;

/**
 * 对公转账: the firm's bank account, and a call to customer service.
 */
public class PublicPayActivity extends BaseActivity {

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_public_pay;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_public_pay);
    }

    @OnClick(R.id.custom_number_btn)
    public void onClick() {
        // Hands this activity to DialogHelper.show; the click does nothing else.
        DialogHelper.show(this);
    }
}
