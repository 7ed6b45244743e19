/*
 * Fills the activity's four view fields from the layout and wires the purchase and my-orders views
 * to click listeners; unbind clears the fields. Each lookup uses findRequiredView, whose
 * description string names the field or method in ButterKnife's error if the view is absent, and
 * castView then converts the view to the field's type.
 */
package com.ixlator.pay_vip;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;

/**
 * Binds the member's avatar, name and membership texts, and the two entries' clicks.
 */
public class AccountVipCenterActivity$$ViewBinder<T extends AccountVipCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_image, "field 'mAccountImage'");
    target.mAccountImage = finder.castView(view, R.id.account_image, "field 'mAccountImage'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'mAccountName'");
    target.mAccountName = finder.castView(view, R.id.account_name, "field 'mAccountName'");
    view = finder.findRequiredView(source, R.id.account_vip, "field 'mAccountVip'");
    target.mAccountVip = finder.castView(view, R.id.account_vip, "field 'mAccountVip'");
    view = finder.findRequiredView(source, R.id.account_vip_time, "field 'mAccountVipTime'");
    target.mAccountVipTime = finder.castView(view, R.id.account_vip_time, "field 'mAccountVipTime'");
    view = finder.findRequiredView(source, R.id.purchase_view, "method 'onClick'");
    // Each clickable view gets its own listener, built from this binder and the target.
    view.setOnClickListener(new AccountVipCenterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_order_view, "method 'onClick'");
    view.setOnClickListener(new AccountVipCenterClickListener(this, target));
  }

  /**
   * Only the four view fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mAccountImage = null;
    target.mAccountName = null;
    target.mAccountVip = null;
    target.mAccountVipTime = null;
  }
}
