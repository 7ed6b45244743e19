/*
 * Receives the play-count response on the main thread. onNext casts each item to a BaseResponse of
 * BaseEntity and reads its flag, while completion and error callbacks do nothing.
 */
package com.ixlator.videoshort.playshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class PlayTimesSubscriber extends Subscriber {

    final PlayTimesReporter presenter;

    PlayTimesSubscriber(PlayTimesReporter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse<BaseEntity>) o);
    }

    public void handleResponse(BaseResponse<BaseEntity> response) {
        response.getData().getFlag();
    }
}
