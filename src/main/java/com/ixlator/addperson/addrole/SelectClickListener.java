/*
 * Forwards clicks to the fragment's clickSelectEvent through ButterKnife's
 * DebouncingOnClickListener, which filters clicks arriving in quick succession.
 */
package com.ixlator.addperson.addrole;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
  final AddRolePerFragment$$ViewBinder binder;

  final AddRolePerFragment fragment;

  SelectClickListener(AddRolePerFragment$$ViewBinder binder, AddRolePerFragment fragment) {
    super();
    this.binder = binder;
    this.fragment=fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickSelectEvent();
  }
}
