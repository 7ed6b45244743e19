/*
 * Forwards each debounced click on the bound view to PublicPayActivity.onClick. That method takes
 * no arguments, so the clicked view is not passed on.
 */
package com.ixlator.pay_vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("all")
class PublicPayClickListener extends DebouncingOnClickListener {
    final PublicPayActivity target;
    final PublicPayActivity$$ViewBinder viewSource;

    PublicPayClickListener(final PublicPayActivity$$ViewBinder viewSource, final PublicPayActivity target) {
        super();
        this.viewSource = viewSource;
        this.target = target;
    }

    @Override
    public void doClick(final View p0) {
        this.target.onClick();
    }
}
