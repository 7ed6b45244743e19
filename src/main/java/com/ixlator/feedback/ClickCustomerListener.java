/*
 * Click listener that the view binder puts on the contact view; once the Butter Knife base class
 * has filtered out rapid repeat clicks, it calls the fragment's clickCustomer.
 */
package com.ixlator.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickCustomerListener extends DebouncingOnClickListener {
  final FeedBackFragment$$ViewBinder viewBinder;

  final FeedBackFragment fragment;

  ClickCustomerListener(FeedBackFragment$$ViewBinder viewBinder, FeedBackFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View p0
  ) {
    fragment.clickCustomer();
  }
}
