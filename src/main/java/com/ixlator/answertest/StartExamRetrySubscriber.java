/*
 * Handles a reloaded topic: a flag of 0 shows the entity as a previous question, while a nonzero
 * flag or a null payload refreshes the page.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class StartExamRetrySubscriber extends Subscriber {
  final AnsTestPresenterImpl presenter;

  StartExamRetrySubscriber(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    // Request errors use code 1001, unlike payload failures, which refresh instead of showing an
    // error.
    presenter.view.showError(1001);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((BaseResponse) o);
  }

  public void handleResponse(BaseResponse examResponse) {
    AnswerEntity answerEntity = (AnswerEntity) examResponse.getData();
    if (answerEntity != null) {
      int flag = answerEntity.getFlag();
      if (flag == 0) {
        presenter.view.showPreviousQuestion(answerEntity);
      } else {
        presenter.view.refreshPage();
      }
    } else {
      presenter.view.refreshPage();
    }
  }
}
