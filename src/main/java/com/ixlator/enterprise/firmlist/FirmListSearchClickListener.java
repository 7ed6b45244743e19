/*
 * Click handler for the search button that forwards to the fragment's clickSearch, with
 * ButterKnife's debouncing filtering repeated taps.
 */
package com.ixlator.enterprise.firmlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirmListSearchClickListener extends DebouncingOnClickListener {
   final FirmListFragment$$ViewBinder binder;
   final FirmListFragment fragment;

   FirmListSearchClickListener(FirmListFragment$$ViewBinder binder, FirmListFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View p0) {
      fragment.clickSearch();
   }
}
