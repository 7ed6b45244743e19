/*
 * Sets a PaySuccessClickListener on the find-VIP button; there are no view fields, so unbind has
 * nothing to clear.
 */
package com.ixlator.pay_vip;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.find_vip_btn, "method 'onClick'");
    view.setOnClickListener(new PaySuccessClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
