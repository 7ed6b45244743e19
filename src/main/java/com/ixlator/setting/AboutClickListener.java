/*
 * Forwards a click to the setting fragment's clickAbout through ButterKnife's debouncing listener,
 * which drops repeat clicks that come too soon after one another.
 */
package com.ixlator.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final SettingFragment$$ViewBinder binder;
  final SettingFragment fragment;

  AboutClickListener(SettingFragment$$ViewBinder paramViewBinder, SettingFragment paramSettingFragment)
  {
    this.binder = paramViewBinder;
    this.fragment = paramSettingFragment;
  }

  @Override
  public void doClick(View paramView)
  {
    this.fragment.clickAbout();
  }
}
