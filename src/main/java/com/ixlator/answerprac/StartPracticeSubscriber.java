/*
 * Turns a start-practice reply into a view callback. Flag 0 means the question loaded, and any
 * other flag is passed to onError unchanged. Missing data or a failed request becomes flag -1,
 * which the fragment shows in its error view.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class StartPracticeSubscriber extends Subscriber {
    final AnsPracPresenterImpl presenter;

    StartPracticeSubscriber(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The subscriber is raw, so each item is cast to BaseResponse.
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError(-1);
        }
    }

    public void handleResponse(BaseResponse response) {
        AnswerEntity entity = (AnswerEntity) response.getData();
        if (entity != null) {
            int flag = entity.getFlag();

            if (flag == 0) {
                presenter.view.onQuestionLoaded(entity);
            } else {
                presenter.view.onError(flag);
            }
        } else {
            presenter.view.onError(-1);
        }
    }
}
