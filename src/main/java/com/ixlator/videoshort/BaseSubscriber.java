/*
 * Rx subscriber that casts each emitted value to BaseResponse and reads the flag of its BaseEntity
 * data. Completion and errors do nothing.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class BaseSubscriber extends Subscriber {
    final VideoListPresenterImpl presenter;

    BaseSubscriber(VideoListPresenterImpl videoListPresenter) {
        this.presenter = videoListPresenter;
    }

    @Override
    public void onNext(Object restApiResponse) {
        // A value that is not a BaseResponse throws ClassCastException here.
        this.handleResponse((BaseResponse) restApiResponse);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void handleResponse(BaseResponse response) {
        // If getData returns null, the getFlag call below throws NullPointerException.
        BaseEntity baseEntity = (BaseEntity) response.getData();
        int flag = baseEntity.getFlag();
    }
}
