/*
 * Debounced click listener that passes each click on to the fragment's clickVip, keeping the
 * binder and fragment it was built with.
 */
package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class VipClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

     VipClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickVip();
    }
  }
