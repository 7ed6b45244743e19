/*
 * Receives the department-classification response on the main thread and passes it to the
 * presenter's view. A zero flag shows the classification menus, and any other flag or missing data
 * shows an error. A stream failure is logged and reported as code 1003.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VideoClassflyEntity;
import com.ixlator.videoutils.ErrorLogger;

import rx.Subscriber;

/**
 * 视频分类 subscriber
 */

class ClassifySubscriber extends Subscriber{
    final VideoListPresenterImpl presenter;

    ClassifySubscriber(VideoListPresenterImpl presenter){
        super();
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.log("视频分类：", e);
        presenter.view.showError(1003);
    }

    @Override
    public void onNext(Object o) {

        // The raw Subscriber type delivers Object, so this cast assumes the stream emits a
        // BaseResponse and throws ClassCastException otherwise.
        handleResponse((BaseResponse) o);

    }

    public void handleResponse(BaseResponse response){
        VideoClassflyEntity entity = (VideoClassflyEntity) response.getData();

        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                presenter.view.showClassify(entity);

            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
