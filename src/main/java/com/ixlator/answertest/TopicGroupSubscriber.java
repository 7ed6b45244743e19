/*
 * Handles the topic number list for a group: flag 0 passes the entity to showExamSummary, another
 * flag goes to showError as is, and a null payload or failed request both become error -1.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

import rx.Subscriber;

class TopicGroupSubscriber extends Subscriber {
  final AnsTestPresenterImpl presenter;

  TopicGroupSubscriber(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    // Unlike the startExam handlers, a failed request here reports -1, the same as a null payload.
    presenter.view.showError(-1);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((BaseResponse) o);
  }

  public void handleResponse(BaseResponse ansDoneResponse) {
    AnsDoneEntity ansDoneEntity = (AnsDoneEntity) ansDoneResponse.getData();
    if (ansDoneEntity != null) {
      int flag = ansDoneEntity.getFlag();
      if (flag == 0) {
        presenter.view.showExamSummary(ansDoneEntity);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
