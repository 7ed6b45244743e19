/*
 * Debounced click listener that forwards each click to the fragment's clickFirmManager, keeping
 * the binder and fragment it was built with.
 */
package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class FirmManagerClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

     FirmManagerClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickFirmManager();
    }
  }
