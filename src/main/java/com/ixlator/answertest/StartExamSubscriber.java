/*
 * Handles a forward topic load: flag 0 shows the next question, any other flag goes to showError
 * unchanged, and a null payload becomes error -1.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class StartExamSubscriber extends Subscriber {
  final AnsTestPresenterImpl presenter;

  StartExamSubscriber(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    // A failed request reports 1001 rather than the -1 used for a null payload.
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
        presenter.view.showNextQuestion(answerEntity);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
