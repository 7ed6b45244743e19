/*
 * Sets a PublicPayClickListener on the customer-number button; with no view fields, unbind has
 * nothing to clear.
 */
package com.ixlator.pay_vip;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;

public class PublicPayActivity$$ViewBinder<T extends PublicPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.custom_number_btn, "method 'onClick'");
    view.setOnClickListener(new PublicPayClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
