/*
 * Turns the result of the change-right POST into view calls. A response whose entity has flag 0
 * finishes the transfer, and any other flag is reported as that error code.
 */
package com.ixlator.enterprise.transfer;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class ChangeRightSubscriber extends Subscriber {
  final TransferPresenterImpl presenter;

  ChangeRightSubscriber(TransferPresenterImpl presenter) {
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
    presenter.view.showError(1001);
  }

  /**
   * An entity with flag 0 goes to onTransferDone. A flag of, for example, 2502 goes to
   * showError(2502). A null entity is reported as -1, while a stream error arrives at onError as
   * 1001.
   */
  public void handleResponse(BaseResponse response) {
    BaseEntity entity = (BaseEntity) response.getData();
    if (entity != null) {
      int flag = entity.getFlag();
      if (flag == 0) {
        presenter.view.onTransferDone(entity);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
