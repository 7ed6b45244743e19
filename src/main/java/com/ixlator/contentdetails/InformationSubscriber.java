package com.ixlator.contentdetails;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.IfyDetailsEntity;

import rx.Subscriber;

class InformationSubscriber extends Subscriber {

    final ConDetailsPresenter presenter;

    InformationSubscriber(ConDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        handleResponse((BaseResponse<IfyDetailsEntity>) result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        presenter.view.showError(1001);

    }

    public void handleResponse(BaseResponse<IfyDetailsEntity> response) {

        IfyDetailsEntity details = response.getData();
        if (details != null) {
            // The flag is read but neither the details nor the flag reach the view, so loading is
            // not hidden on success.
            details.getFlag();
        } else {
            presenter.view.showError(-1);
        }
    }
}
