/*
 * Receives the score request's result and routes it to the presenter's view: a payload with flag 0
 * is shown, and every other outcome becomes an error code.
 */
package com.ixlator.answertest.testscore;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TestResultEntity;

import rx.Subscriber;

class ScoreResultSubscriber extends Subscriber {
    final TestScorePresenterImpl presenter;

    ScoreResultSubscriber(TestScorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Each item must be a BaseResponse, or this cast throws ClassCastException.
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    public void handleResponse(BaseResponse response) {
        // A null payload and a stream error both reach showError with -1, while a nonzero flag
        // such as 1 is passed on unchanged as the error code.
        TestResultEntity user = (TestResultEntity) response.getData();
        if (user != null) {
            int flag = user.getFlag();
            if (flag == 0) {
                presenter.view.showResult(user);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
