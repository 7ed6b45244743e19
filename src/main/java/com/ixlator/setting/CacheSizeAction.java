/*
 * Measures the image cache and cache folders, adds their sizes and writes the formatted total into
 * the fragment's cache label when an Rx stream emits.
 */
package com.ixlator.setting;

import rx.functions.Action1;

import com.ixlator.utils.CacheCleaner;
import com.ixlator.utils.ChannelUtils;

class CacheSizeAction
  implements Action1
{
  final SettingFragment fragment;

  CacheSizeAction(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }

  @Override
  public void call(Object paramObject)
  {
    showCacheSize((Integer)paramObject);
  }

  public void showCacheSize(Integer paramInteger)
  {
    try
    {
      String size = CacheCleaner.formatSize(CacheCleaner.getFolderSize(ChannelUtils.getImageCacheDir()) + CacheCleaner.getFolderSize(ChannelUtils.getCacheDir()));
      this.fragment.mCahecText.setText(size);
    }
    catch (Exception localException)
    {
      // On any failure while measuring or formatting, the label keeps its previous text.
      localException.printStackTrace();
    }
  }
}
