/*
 * Forwards a debounced click from the search view bound in DepartranferFragment$$ViewBinder to the
 * fragment's clickSearch, which opens DepartRoleActivity without extras.
 */
package com.ixlator.enterprise.departranfer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final DepartranferFragment$$ViewBinder binder;
  final DepartranferFragment target;

  SearchClickListener(DepartranferFragment$$ViewBinder binder, DepartranferFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.clickSearch();
  }
}
