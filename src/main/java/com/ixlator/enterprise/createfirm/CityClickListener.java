/*
 * Debounced click listener that the view binder puts on the province view; each accepted click
 * calls the fragment's clickCityEvent, which opens the city picker.
 */
package com.ixlator.enterprise.createfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
  final CreateFirmFragment$$ViewBinder binder;

  final CreateFirmFragment fragment;

  CityClickListener(CreateFirmFragment$$ViewBinder binder, CreateFirmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickCityEvent();
  }
}
