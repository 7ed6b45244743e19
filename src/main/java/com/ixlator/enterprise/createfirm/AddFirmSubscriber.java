/*
 * Turns the create-firm reply into a single call on the presenter's view. A FirmEntity with flag 0
 * goes to onFirmCreated, and any other flag goes to showError unchanged. A missing body or a
 * stream error becomes showError(-1).
 */
package com.ixlator.enterprise.createfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

import rx.Subscriber;

class AddFirmSubscriber extends Subscriber {
  final CreateFirmPresenterImpl presenter;

  AddFirmSubscriber(CreateFirmPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable throwable) {
    presenter.view.showError(-1);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((BaseResponse) o);
  }

  public void handleResponse(BaseResponse<FirmEntity> response) {
    FirmEntity data = response.getData();
    if (data != null) {
      int flag = data.getFlag();
      // For example, a flag of 1 reaches the fragment's showError, which calls toLogin.
      if (flag == 0) {
        presenter.view.onFirmCreated(data);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
