package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A {@code DebouncingOnClickListener} for the {@code onClick}
* callback of the {@code clickSetting} method.
*/
class SettingClickListener extends DebouncingOnClickListener {
    final MyInfoPageFragment$$ViewBinder binder;
    final MyInfoPageFragment fragment;

    SettingClickListener(MyInfoPageFragment$$ViewBinder binder, MyInfoPageFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Debounced by the base class, so rapid repeated taps invoke clickSetting only once. The
        // binder field here is never read.
        fragment.clickSetting();
    }
}
