/*
 * On dialog confirmation, flips the fragment's switchFlag, stores the new value through
 * DeviceUtils.setOpenNetwork and redraws it with showSwitchFlag.
 */
package com.ixlator.setting;

import com.ixlator.cusview.dialog.MessageListener;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.StringUtils2;

class ThemeSwitchListener
  implements MessageListener
{
  final SettingFragment fragment;

  ThemeSwitchListener(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }

  @Override
  public void onConfirm()
  {
    try
    {
      // Toggles the stored flag between "Y" and "N"
      if ((StringUtils2.isEmpty(this.fragment.switchFlag)) || ("Y".equals(this.fragment.switchFlag)))
      {
        // An empty flag counts as "Y", so it becomes "N"; "N" or any other value, such as "X",
        // becomes "Y".
        this.fragment.switchFlag = "N";
        DeviceUtils.setOpenNetwork("N");
      }
      else
      {
        this.fragment.switchFlag = "Y";
        DeviceUtils.setOpenNetwork("Y");
      }
      this.fragment.showSwitchFlag(this.fragment.switchFlag);
    }
    catch (Exception localException)
    {
      // If storing throws, switchFlag has already changed but the display is not refreshed.
      localException.printStackTrace();
    }
  }
}
