package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

import rx.Subscriber;

/**
 * Handles the result of submitAnswer: a flag of 0 counts as success, any other flag goes to
 * showError as is, and a null payload becomes error -1.
 */
class SaveResultSubscriber extends Subscriber {
  final AnsTestPresenterImpl presenter;

  SaveResultSubscriber(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(-1);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((BaseResponse) o);
  }

  public void handleResponse(BaseResponse saveResultResp) {
    AnsSubmitEntity entity = (AnsSubmitEntity) saveResultResp.getData();
    if (entity != null) {
      int ret = entity.getFlag();
      if (ret == 0) {
        presenter.view.onAnswerSubmitted(entity);
      } else {
        presenter.view.showError(ret);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
