/*
 * Handles the session-start reply on the main thread. A flag of 0 shows the first topic and any
 * other flag goes to showError unchanged. A missing payload becomes error -1, and a request
 * failure becomes error 1001.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class StartExamSubscriber extends Subscriber<BaseResponse<AnswerEntity>> {

    final AnswerTaskPresenterImpl presenter;

    StartExamSubscriber(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A transport failure uses 1001, which showError shows in the error view.
        presenter.view.showError(1001);
    }

    @Override
    public void onNext(BaseResponse<AnswerEntity> response) {
        handleStartExam(response);
    }

    public void handleStartExam(BaseResponse<AnswerEntity> response) {
        AnswerEntity entity = response.getData();
        if (entity != null) {
            int resultCode = entity.getFlag();
            switch (resultCode) {
                case 0:
                    presenter.view.showFirstTopic(entity);
                    break;
                default:
                    presenter.view.showError(resultCode);
            }
        }
        else {
            presenter.view.showError(-1);
        }
    }
}
