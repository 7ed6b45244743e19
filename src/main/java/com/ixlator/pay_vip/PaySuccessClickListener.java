/*
 * Forwards each debounced click on the bound view to PaySuccessActivity.onClick. That method takes
 * no arguments, so the clicked view is not passed on.
 */
package com.ixlator.pay_vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("all")
class PaySuccessClickListener extends DebouncingOnClickListener {
    final PaySuccessActivity target;
    final PaySuccessActivity$$ViewBinder viewSource;

    PaySuccessClickListener(final PaySuccessActivity$$ViewBinder viewSource, final PaySuccessActivity target) {
        super();
        this.viewSource = viewSource;
        this.target = target;
    }

    @Override
    public void doClick(final View p0) {
        this.target.onClick();
    }
}
