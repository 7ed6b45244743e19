/*
 * Connects SettingFragment to its layout. bind looks up each id and fails if one is missing,
 * stores the wifi icon and two text views in the fragment's fields, and attaches listeners that
 * call the fragment's click methods. The about row instead gets an AboutClickListener given this
 * binder and the fragment. unbind clears the stored views.
 */
package com.ixlator.setting;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the setting rows: the icon and two texts, and the five clicks.
 */
public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The wifi icon is both a stored field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.setting_wifi_icon, "field 'mWifiIcon' and method 'clickSwitch'");
    target.mWifiIcon = finder.castView(view, R.id.setting_wifi_icon, "field 'mWifiIcon'");
    // DebouncingOnClickListener ignores further taps briefly after handling one, so a quick double
    // tap does not open two dialogs or fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_cacheview, "field 'mCahecText'");
    target.mCahecText = finder.castView(view, R.id.setting_cacheview, "field 'mCahecText'");
    view = finder.findRequiredView(source, R.id.setting_updateview, "field 'mVersionText'");
    target.mVersionText = finder.castView(view, R.id.setting_updateview, "field 'mVersionText'");
    // The cache, update and about layouts and the exit text are looked up only for their clicks;
    // no field keeps them.
    view = finder.findRequiredView(source, R.id.setting_cache_layout, "method 'clickCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCache();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_updateapp_layout, "method 'clickUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_layout, "method 'clickAbout'");
    // The about row is the one click not wrapped in an inline debouncing listener; it goes through
    // AboutClickListener.
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.setting_exit_text, "method 'clickExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickExit();
      }
    });
  }

  /**
   * Only the three stored fields are nulled, so the fragment keeps no views; listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.mWifiIcon = null;
    target.mCahecText = null;
    target.mVersionText = null;
  }
}
