/*
 * Debounced click handler that the view binder attaches to the location text; an accepted click
 * calls the fragment's clickCityEvent, which opens the city picker.
 */
package com.ixlator.enterprise.editfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
    final EditFirmFragment$$ViewBinder binder;
    final EditFirmFragment fragment;

    CityClickListener(EditFirmFragment$$ViewBinder binder, EditFirmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickCityEvent();
    }
}
