/*
 * Receives the answer-submit reply on the main thread and passes it to the view. A request failure
 * is reported as -1, the same code as a missing payload, so the screen reacts to both in the same
 * way.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

import rx.Subscriber;

/**
 * A flag of 0 counts as success; any other flag goes to showError as is, and a null payload
 * becomes error -1.
 */
class SubmitResultSubscriber extends Subscriber<BaseResponse<AnsSubmitEntity>> {

    final AnswerTaskPresenterImpl presenter;

    SubmitResultSubscriber(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The topic and session subscribers report 1001 on failure; this one reports -1 instead.
        presenter.view.showError(-1);

    }

    @Override
    public void onNext(BaseResponse<AnsSubmitEntity> response) {
        handleSubmitResponse(response);
    }

    public void handleSubmitResponse(BaseResponse<AnsSubmitEntity> response) {
        AnsSubmitEntity entity = response.getData();
        if (entity != null) {
            int ret = entity.getFlag();
            if (ret == 0) {
                presenter.view.onSubmitSuccess(entity);
            } else {
                presenter.view.showError(ret);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
