package com.ixlator.pay_vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to PayOrderActivity.onClick.
 */
@SuppressWarnings("all")
class PayOrderSecondClickListener extends DebouncingOnClickListener {
    final PayOrderActivity target;
    final PayOrderActivity$$ViewBinder viewSource;

    PayOrderSecondClickListener(final PayOrderActivity$$ViewBinder viewSource, final PayOrderActivity target) {
        super();
        this.viewSource = viewSource;
        this.target = target;
    }

    @Override
    public void doClick(final View p0) {
        // The activity decides what to do from the clicked view.
        this.target.onClick(p0);
    }
}
