/*
 * Debounced click listener that passes each click on to the fragment's clickPushNotice, keeping
 * the binder and fragment it was built with.
 */
package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class PushNoticeClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

     PushNoticeClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPushNotice();
    }
  }
