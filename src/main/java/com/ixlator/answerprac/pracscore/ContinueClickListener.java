/*
 * Click handler for the continue button that forwards each accepted click to the fragment's
 * clickCOntinue; the debouncing base class decides which rapid repeat clicks are accepted.
 */
package com.ixlator.answerprac.pracscore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {

  final PracScoreFragment$$ViewBinder binder;
  final PracScoreFragment fragment;

  ContinueClickListener(PracScoreFragment$$ViewBinder binder, PracScoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickCOntinue();
  }
}
