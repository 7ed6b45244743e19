/*
 * Shows the chosen membership and price, lets the user pick a payment type, and on pay asks the
 * injected presenter to create an order; the presenter answers in onOrderCreated or onOrderFailed.
 * For Alipay, the returned order info is handed to AlipayPayRunnable on a new thread, and the
 * result comes back through the handler built with this activity. The corporate-transfer entry
 * only opens PublicPayActivity.
 */
package com.ixlator.pay_vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.PayEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 订单支付: creates the order for the chosen price (extras "memberPriceId", "agentCode", "name",
 * "price") and pays it; payType 1 is Alipay, 2 WeChat.
 */
public class PayOrderActivity extends BaseActivity implements PayOrderView {

    @Inject
    PayOrderPresenter presenter;
    /**
     * Created with the activity, so it exists before any payment thread starts.
     */
    Handler handler = new PayOrderResultHandler(this);

    @Bind(R.id.order_name)
    TextView mOrderName;
    @Bind(R.id.order_balance)
    TextView mOrderBalance;
    @Bind(R.id.alipay_btn)
    ImageView mAlipayBtn;
    @Bind(R.id.weixinpay_btn)
    ImageView mWeixinBtn;

    /**
     * price is only displayed; the order request sends memberPriceId and agentCode, so the server
     * works out the amount.
     */
    private String memberPriceId, agentCode, name, price;
    /**
     * Starts at 1, so Alipay is marked when the page opens.
     */
    private int payType = 1;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_pay_order);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        memberPriceId = intent.getStringExtra("memberPriceId");
        agentCode = intent.getStringExtra("agentCode");
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before the pay button can reach presenter.
        DaggerPayOrderComponent.builder()
                .baseModule(((JXMApplication) getApplication()).getAppComponent())
                .viewModule(new PayOrderModule(this))
                .build()
                .inject(this);
        mOrderName.setText(name);
        mOrderBalance.setText(price);
        showPayType();
    }

    private void showPayType() {
        // Exactly one of the two marks is checked for payType 1 or 2.
        mAlipayBtn.setImageResource(payType == 1 ? R.mipmap.ic_pay_checked : R.mipmap.ic_pay_unchecked);
        mWeixinBtn.setImageResource(payType == 2 ? R.mipmap.ic_pay_checked : R.mipmap.ic_pay_unchecked);
    }

    @OnClick({R.id.payV1, R.id.payV2, R.id.public_pay_view, R.id.pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payV1:
                payType = 1;
                showPayType();
                break;
            case R.id.payV2:
                payType = 2;
                showPayType();
                break;
            case R.id.public_pay_view:
                startActivity(new Intent(this, PublicPayActivity.class));
                break;
            case R.id.pay_btn:
                showLoading();
                // agentCode is null when the official price was chosen; the last argument is
                // always null here.
                presenter.createOrder(this, UserInfoHolder.getToken(), agentCode, memberPriceId, payType, null);
                break;
        }
    }

    @Override
    public void setPresenter(OrderCreator presenter) {
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Alipay's payV2 blocks, so it runs on its own thread and answers through the handler.
     */
    @Override
    public void onOrderCreated(PayEntity payEntity) {
        hideLoading();
        // A missing answer is treated as failure -1, which goes to ErrorHandler because it is not
        // 1.
        if (payEntity == null) {
            onOrderFailed(-1);
        } else if (payType == 2) {
            ToastUtils.show(this, getString(R.string.pay_weixin_unsupported));
        } else if (StringUtils2.isEmpty(payEntity.orderInfo)) {
            onOrderFailed(payEntity.getFlag());
        } else {
            new Thread(new AlipayPayRunnable(this, payEntity.orderInfo)).start();
        }
    }

    @Override
    public void onOrderFailed(int status) {
        hideLoading();
        // Status 1 opens login; every other status goes to ErrorHandler.
        if (status == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ErrorHandler.handle(status);
        }
    }
}
