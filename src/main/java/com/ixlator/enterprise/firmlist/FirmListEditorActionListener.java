/*
 * Forwards editor actions on the search box to the fragment's clickEditorSearch, passing only the
 * action id and key event. Its boolean result tells the text view whether the action was consumed.
 */
package com.ixlator.enterprise.firmlist;

import android.view.KeyEvent;
import android.widget.TextView;

class FirmListEditorActionListener implements TextView.OnEditorActionListener {
   final FirmListFragment$$ViewBinder binder;
   final FirmListFragment fragment;

   FirmListEditorActionListener(FirmListFragment$$ViewBinder binder, FirmListFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
      return fragment.clickEditorSearch(p1, p2);
   }
}
