/*
 * Offers an update to the view only when the reply carries data whose flag is exactly 100. Every
 * other reply, and any stream error, leaves the view untouched.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.UpdateEntity;

import rx.Subscriber;

class UpdateSubscriber extends Subscriber {
    final HomePagePresenter presenter;

    UpdateSubscriber(HomePagePresenter presenter) {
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

    }

    public void handleResponse(BaseResponse baseResponse) {
        UpdateEntity entity = (UpdateEntity) baseResponse.getData();
        // The null check comes first, so a reply with no data is skipped before the flag is read.
        if (entity != null && 100 == entity.flag) {
            presenter.view.showUpdate(entity);
        }
    }
}
