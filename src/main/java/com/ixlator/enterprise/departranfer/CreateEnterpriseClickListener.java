/*
 * Forwards a debounced click from the view bound in DepartranferFragment$$ViewBinder to the
 * fragment's clickCreateEnterPrise, which starts FirmListActivity. The debouncing base drops taps
 * that come too close together.
 */
package com.ixlator.enterprise.departranfer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateEnterpriseClickListener extends DebouncingOnClickListener {
  final DepartranferFragment$$ViewBinder binder;
  final DepartranferFragment target;

  CreateEnterpriseClickListener(DepartranferFragment$$ViewBinder binder, DepartranferFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.clickCreateEnterPrise();
  }
}
