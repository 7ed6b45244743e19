/*
 * Rx subscriber for video list requests that passes results to the presenter's view. Data with
 * flag 0 goes to showVideos, any other flag goes to showError with that flag, and missing data
 * goes to showError(-1). Errors are logged and reported as showError(1001). Completion does
 * nothing.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VideoEntity;
import com.ixlator.videoutils.ErrorLogger;

import rx.Subscriber;

class VideoSubscriber extends Subscriber {
    final VideoListPresenterImpl presenter;

    VideoSubscriber(VideoListPresenterImpl videoListPresenter) {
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
        ErrorLogger.log("Exception : ", throwable);
        presenter.view.showError(1001);
    }

    public void handleResponse(BaseResponse response) {
        VideoEntity videoVideoGetRespone = (VideoEntity) response.getData();
        if (videoVideoGetRespone != null) {
            int flag = videoVideoGetRespone.getFlag();
            if (flag == 0) {
                presenter.view.showVideos(videoVideoGetRespone);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
