/*
 * Forwards a debounced click to the fragment's city picker handler. The view binder installs it on
 * the area field when it binds the fragment's views.
 */
package com.ixlator.register.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
  final EnterpriseFragment$$ViewBinder binder;
  final EnterpriseFragment fragment;
  
  CityClickListener(EnterpriseFragment$$ViewBinder binder, EnterpriseFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickCity();
  }
}
