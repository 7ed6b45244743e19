package com.ixlator.member.invoice;

import android.content.Intent;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;

/**
 * 申请发票 for the order whose number comes in the "order" extra. The request form is not here
 * yet (its endpoint is unknown).
 */
public class InvoiceActivity extends BaseActivity {

    String orderNo;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_invoice);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        orderNo = intent.getStringExtra("order");
    }
}
