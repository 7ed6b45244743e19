/*
 * Handles a single-question reply from startPracticeAt. Flag 0 fills the current page, while a
 * non-zero flag or missing data calls onReloadRequested, which puts a reload hint on that page
 * instead of the full error view. A failed request still goes to onError with -1.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class SubmitResultSubscriber extends Subscriber {
    final AnsPracPresenterImpl presenter;

    SubmitResultSubscriber(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(-1);
    }

    public void handleResponse(BaseResponse response) {
        AnswerEntity entity = (AnswerEntity) response.getData();
        if (entity != null) {
            if (entity.getFlag() == 0) {
                presenter.view.onNextQuestionLoaded(entity);
            } else {
                presenter.view.onReloadRequested();
            }
        } else {
            presenter.view.onReloadRequested();
        }
    }
}
