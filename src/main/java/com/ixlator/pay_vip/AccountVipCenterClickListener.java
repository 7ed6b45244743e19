/*
 * Forwards each debounced click to AccountVipCenterActivity.onClick with the clicked view. The
 * activity holds the click logic, and ButterKnife's base listener drops rapid repeat taps.
 */
package com.ixlator.pay_vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("all")
class AccountVipCenterClickListener extends DebouncingOnClickListener {
    final AccountVipCenterActivity target;
    final AccountVipCenterActivity$$ViewBinder viewSource;

    AccountVipCenterClickListener(final AccountVipCenterActivity$$ViewBinder viewSource, final AccountVipCenterActivity target) {
        super();
        this.viewSource = viewSource;
        this.target = target;
    }

    @Override
    public void doClick(final View p0) {
        this.target.onClick(p0);
    }
}
