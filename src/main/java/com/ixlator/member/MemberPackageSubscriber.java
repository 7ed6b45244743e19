/*
 * Handles the all-packages reply, which MemberPresenter delivers on the main thread. It casts the
 * payload to MemberSuitEntity and shows it when the status is 200. In every other case it reports
 * an error code.
 */
package com.ixlator.member;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberSuitEntity;

import rx.Subscriber;

class MemberPackageSubscriber extends Subscriber {
  private final MemberPresenter presenter;

  MemberPackageSubscriber(MemberPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object object) {
    handlePackageResponse((BaseResponse) object);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(1001);
    // If the exception has no message, getMessage returns null, so it is logged as text.
    Log.e("异常 : ",String.valueOf(e.getMessage()));
  }
  public  void handlePackageResponse(BaseResponse response){
    MemberSuitEntity entity= (MemberSuitEntity) response.getData();
    if (entity != null) {
      // A non-200 status from the server is itself used as the error code. Only a missing entity
      // uses the fixed 1001.
      if (entity.status == 200) {
        presenter.view.showMemberPackages(entity);
      } else {
        presenter.view.showError(entity.status);
      }
    } else {
      presenter.view.showError(1001);
    }
  }
}
