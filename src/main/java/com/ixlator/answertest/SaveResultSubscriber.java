package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

import rx.Subscriber;

/**
 * Handles the result of submitAnswer; the response contents are not read.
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
    // The view is always passed null, so it must not rely on the submit entity.
    presenter.view.onAnswerSubmitted((AnsSubmitEntity) null);
  }
}
