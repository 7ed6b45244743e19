/*
 * Rx subscriber for the play-record request that casts each response's data to BaseEntity and
 * reads its flag.
 */
package com.ixlator.videocourse.playcourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class PlayCourseRecordSubscriber extends Subscriber {
    final PlayCoursePresenterImpl presenter;

    PlayCourseRecordSubscriber(PlayCoursePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object response) {
        // The cast requires each emitted item to be a BaseResponse; anything else throws
        // ClassCastException here.
        handleResponse((BaseResponse) response);
    }

    public void handleResponse(BaseResponse baseResponse){

        ((BaseEntity) baseResponse.getData()).getFlag();
    }
}
