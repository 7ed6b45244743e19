package com.ixlator.setting;

import com.ixlator.cusview.dialog.MessageListener;

import rx.Observable;

class CacheClearListener
  implements MessageListener
{
  final SettingFragment fragment;

  CacheClearListener(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }

  @Override
  public void onConfirm()
  {
    // Deletes the temp, image and cache folders with all they hold, then shows "0.0B".
    Observable.just(0).subscribe(new CacheClearAction(this.fragment));
  }
}
