/*
 * Watches the search box and calls the fragment's onEventSearch on every text change. The before
 * and after callbacks do nothing, so only the fragment's empty-text check decides whether a query
 * runs.
 */
package com.ixlator.enterprise.firmlist;

import android.text.Editable;
import android.text.TextWatcher;

class FirmListSearchTextWatcher implements TextWatcher {
   final FirmListFragment$$ViewBinder binder;
   final FirmListFragment fragment;

   FirmListSearchTextWatcher(FirmListFragment$$ViewBinder binder, FirmListFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      fragment.onEventSearch();
   }

   @Override
   public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
   }

   @Override
   public void afterTextChanged(Editable p0) {
   }
}
