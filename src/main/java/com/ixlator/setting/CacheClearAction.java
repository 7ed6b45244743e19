/*
 * Clears the app's temp, image cache and cache folders when the Rx stream it subscribes to emits a
 * value, then resets the fragment's cache size label.
 */
package com.ixlator.setting;

import java.io.File;

import rx.functions.Action1;

import com.ixlator.utils.ChannelUtils;

class CacheClearAction
  implements Action1
{
  final SettingFragment fragment;

  CacheClearAction(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }

  @Override
  public void call(Object paramObject)
  {
    // The emitted value must be an Integer or this cast throws; the number itself plays no part in
    // the clearing.
    clearCache((Integer)paramObject);
  }

  public void clearCache(Integer paramInteger)
  {
    File tempDir = ChannelUtils.getTempDir();
    if (tempDir.exists())
      ChannelUtils.deleteFile(tempDir);
    File imageCacheDir = ChannelUtils.getImageCacheDir();
    if (imageCacheDir.exists())
      ChannelUtils.deleteFile(imageCacheDir);
    File cacheDir = ChannelUtils.getCacheDir();
    if (cacheDir.exists())
      ChannelUtils.deleteFile(cacheDir);
    this.fragment.mCahecText.setText("0.0B");
  }
}
