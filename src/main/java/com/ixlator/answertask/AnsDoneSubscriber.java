package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

import rx.Subscriber;

/**
 * Forwards each response to the presenter's view; a failed request is reported to the view as
 * error -1, and completion is ignored.
 */
class AnsDoneSubscriber extends Subscriber {
    final AnswerTaskPresenterImpl presenter;

    AnsDoneSubscriber(AnswerTaskPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * A flag of 0 shows the result; any other flag goes to showError as is, and a null payload
     * becomes error -1.
     */
    public void handleResponse(BaseResponse baseResponse) {
        AnsDoneEntity entity = (AnsDoneEntity) baseResponse.getData();
        if (entity != null) {
            int ret = entity.getFlag();
            if (ret == 0) {
                presenter.view.showExamResult(entity);
            } else {
                presenter.view.showError(ret);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
