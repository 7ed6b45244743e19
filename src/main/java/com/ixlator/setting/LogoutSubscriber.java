/*
 * Receives the parsed logout reply on the main thread and turns its flag into a call on the
 * presenter's SettingPresenter.
 */
package com.ixlator.setting;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;
import com.ixlator.utils.ErrorHandler;

import rx.Subscriber;

class LogoutSubscriber extends Subscriber
{
  final LogoutPresenter logoutPresenter;

  LogoutSubscriber(LogoutPresenter paramLogoutPresenter)
  {
    this.logoutPresenter = paramLogoutPresenter;
  }

  @Override
  public void onNext(Object paramObject)
  {
    handleResponse((BaseResponse)paramObject);
  }

  @Override
  public void onCompleted()
  {
    Log.d("sss", "ssss");
  }

  @Override
  public void onError(Throwable paramThrowable)
  {
    this.logoutPresenter.settingPresenter.onError(-1);
  }

  public void handleResponse(BaseResponse paramBaseResponse)
  {
    // A reply with no data is ignored, so no success, error or hideLoading call follows.
    BaseEntity entity = (BaseEntity)paramBaseResponse.getData();
    if (entity != null)
    {
      int i = entity.getFlag();
      // Flag 0 means success; any other flag, say 5, first hides the loading state and then goes
      // to ErrorHandler.handle(5).
      if (i == 0)
      {
        this.logoutPresenter.settingPresenter.onSuccess();
      }
      else
      {
        this.logoutPresenter.settingPresenter.hideLoading();
        ErrorHandler.handle(i);
      }
    }
  }
}
