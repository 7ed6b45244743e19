package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

import rx.Subscriber;

/**
 * Any reply counts as success; the payload is not inspected.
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
        // Failure shows the generic error view with -1.
        presenter.view.showError(-1);

    }

    @Override
    public void onNext(BaseResponse<AnsSubmitEntity> response) {
        handleSubmitResponse(response);
    }

    public void handleSubmitResponse(BaseResponse<AnsSubmitEntity> response) {
        // Passes null; onSubmitSuccess must not read its argument.
        presenter.view.onSubmitSuccess(null);
    }
}
