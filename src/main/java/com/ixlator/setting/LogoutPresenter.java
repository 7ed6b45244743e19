/*
 * Sends the logout and update-check requests for the settings screen and passes each outcome to
 * the SettingPresenter it is built with. Construction and then attach run through the factory and
 * members injector, so this object is registered with settingPresenter before any request. Both
 * requests post form data and move their callbacks to the Android main thread.
 */
package com.ixlator.setting;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.UpdateEntity;

final class LogoutPresenter
  implements LogoutView
{
  final SettingPresenter settingPresenter;

  @Inject
  LogoutPresenter(SettingPresenter paramSettingPresenter)
  {
    this.settingPresenter = paramSettingPresenter;
  }

  /**
   * Called by the members injector right after construction; it hands this object to
   * settingPresenter as its presenter.
   */
  @Inject
  void attach()
  {
    this.settingPresenter.setPresenter(this);
  }

  @Override
  public void start()
  {
    this.settingPresenter.onSuccess();
  }

  @Override
  public void logout(String paramString, RequestCallback paramRequestCallback)
  {
    RequestParams localRequestParams = new RequestParams(paramRequestCallback);
    localRequestParams.addFormDataPart("token", paramString);
    // The reply is typed as BaseEntity through LogoutResponse; LogoutSubscriber reports flag 0 as
    // onSuccess and a failed request as onError(-1).
    HttpRequest.post("https://api.example/app/member/logout.go", localRequestParams, new LogoutResponse(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutSubscriber(this));
  }

  /**
   * The same question as the home tab's (updateAndroid.go with the installed version code); the reply
   * goes to showUpdate, a failed request to onError.
   */
  @Override
  public void checkUpdate(String token, String appCode, RequestCallback callback)
  {
    RequestParams params = new RequestParams(callback);
    params.addFormDataPart("token", token);
    params.addFormDataPart("appCode", appCode);
    // The empty braces make an anonymous subclass, so the UpdateEntity type argument is kept in
    // its class signature.
    HttpRequest.post("https://api.example/app/public/updateAndroid.go", params, new BaseResponse<UpdateEntity>() {})
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResponse<UpdateEntity>>()
        {
          @Override
          public void onNext(BaseResponse<UpdateEntity> response)
          {
            settingPresenter.showUpdate(response.getData());
          }

          @Override
          public void onError(Throwable e)
          {
            settingPresenter.onError(1001);
          }

          @Override
          public void onCompleted()
          {
          }
        });
  }
}
