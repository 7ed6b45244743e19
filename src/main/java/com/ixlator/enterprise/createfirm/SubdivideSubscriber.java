/*
 * Delivers the industry list reply to the presenter's view. A status of 200 passes the entity to
 * onSubdivideLoaded, and any other status goes to showError unchanged. A missing body, or a stream
 * error whose stack trace is printed first, becomes -1.
 */
package com.ixlator.enterprise.createfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

import rx.Subscriber;

class SubdivideSubscriber extends Subscriber {
  final CreateFirmPresenterImpl presenter;

  SubdivideSubscriber(CreateFirmPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable throwable) {
    throwable.printStackTrace();
    presenter.view.showError(-1);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((BaseResponse) o);
  }

  public void handleResponse(BaseResponse<SubdivideEntity> response) {
    SubdivideEntity data = response.getData();
    if (data != null) {
      int status = data.getStatus();
      // A status of 200 with an empty list still lands here; the fragment's onSubdivideLoaded then
      // shows error 99.
      if (status == 200) {
        presenter.view.onSubdivideLoaded(data);
      } else {
        presenter.view.showError(status);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
