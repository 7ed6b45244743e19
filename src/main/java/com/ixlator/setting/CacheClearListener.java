package com.ixlator.setting;

import com.ixlator.cusview.dialog.MessageListener;
import com.ixlator.utils.CacheCleaner;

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
    // The label is reset to "0.0B" without re-measuring, assuming the clear succeeded.
    CacheCleaner.clearCache(this.fragment.getContext());
    this.fragment.mCahecText.setText("0.0B");
  }
}
