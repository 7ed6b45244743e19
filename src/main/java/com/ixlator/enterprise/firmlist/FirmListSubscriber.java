/*
 * Receives firm-list results and routes them to the presenter's view. Data with flag 0 goes to
 * showFirms, any other flag goes to showError, and a missing entity or a stream error both show
 * error -1.
 */
package com.ixlator.enterprise.firmlist;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

import rx.Subscriber;

class FirmListSubscriber extends Subscriber {

    final FirmListPresenterImpl presenter;

    FirmListSubscriber(FirmListPresenterImpl presenter) {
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
        presenter.view.showError(-1);
    }

    public void handleResponse(BaseResponse response) {
        // The cast assumes the response data is a FirmEntity; any other type throws
        // ClassCastException here.
        FirmEntity entity = (FirmEntity) response.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag ==  0) {
                presenter.view.showFirms(entity);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
