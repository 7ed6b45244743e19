/*
 * Turns the save reply into view callbacks. Data with flag 0 goes to onSaveSuccess, any other flag
 * goes to onSaveError unchanged, missing data becomes error -1, and a stream error becomes 1001.
 */
package com.ixlator.enterprise.joinfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

import rx.Subscriber;

class JoinFirmSubscriber extends Subscriber {

    final JoinFirmPresenter presenter;

    JoinFirmSubscriber(JoinFirmPresenter presenter) {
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
        presenter.view.onSaveError(1001);
    }

    public void handleResponse(BaseResponse response) {
        // The cast assumes the data is a FirmEntity; any other type throws ClassCastException
        // here.
        FirmEntity entity = (FirmEntity) response.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag ==  0) {
                presenter.view.onSaveSuccess(entity);
            } else {
                presenter.view.onSaveError(flag);
            }
        } else {
            presenter.view.onSaveError(-1);
        }
    }
}
