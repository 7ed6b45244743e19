/*
 * Turns the result of the verification-code POST into view calls. Flag 0 reports the code as sent
 * through onCodeSent, and a nonzero flag becomes the error code.
 */
package com.ixlator.enterprise.transfer;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class GetCodeSubscriber extends Subscriber {
  final TransferPresenterImpl presenter;

  GetCodeSubscriber(TransferPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object p0) {
    handleResponse((BaseResponse)p0);
  }

  @Override
  public void onCompleted() {
    Log.d("sss", "ssss");
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(-1);
  }

  /**
   * A null entity and a stream error are both reported as -1, so the view cannot tell them apart.
   * Success only hands the entity to onCodeSent.
   */
  public void handleResponse(BaseResponse response) {
    BaseEntity entity = (BaseEntity) response.getData();
    if (entity != null) {
      int flag = entity.getFlag();
      if (flag == 0) {
        presenter.view.onCodeSent(entity);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
