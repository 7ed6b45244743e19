/*
 * Fills the order name, amount and the two payment-choice image fields. It sets a distinct
 * listener class on each of the four clickable views: the Alipay row, the WeChat row, the
 * corporate-transfer entry and the pay button. Lookups go through findRequiredView and castView
 * with a description of the field or method, and unbind clears only the four fields.
 */
package com.ixlator.pay_vip;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;

/**
 * Binds the order texts and the two choice marks, and the four clicks (Alipay, WeChat,
 * corporate transfer, pay).
 */
public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_name, "field 'mOrderName'");
    target.mOrderName = finder.castView(view, R.id.order_name, "field 'mOrderName'");
    view = finder.findRequiredView(source, R.id.order_balance, "field 'mOrderBalance'");
    target.mOrderBalance = finder.castView(view, R.id.order_balance, "field 'mOrderBalance'");
    view = finder.findRequiredView(source, R.id.alipay_btn, "field 'mAlipayBtn'");
    target.mAlipayBtn = finder.castView(view, R.id.alipay_btn, "field 'mAlipayBtn'");
    view = finder.findRequiredView(source, R.id.weixinpay_btn, "field 'mWeixinBtn'");
    target.mWeixinBtn = finder.castView(view, R.id.weixinpay_btn, "field 'mWeixinBtn'");
    view = finder.findRequiredView(source, R.id.payV1, "method 'onClick'");
    // These two views are the ones the activity's onClick maps to payType 1 and 2.
    view.setOnClickListener(new PayOrderFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.payV2, "method 'onClick'");
    view.setOnClickListener(new PayOrderSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.public_pay_view, "method 'onClick'");
    view.setOnClickListener(new PayOrderThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    view.setOnClickListener(new PayOrderFourthClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mOrderName = null;
    target.mOrderBalance = null;
    target.mAlipayBtn = null;
    target.mWeixinBtn = null;
  }
}
