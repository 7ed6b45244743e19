/*
 * Sends play-count reports for the activity. It keeps the injected view and registers itself with
 * it through attachView. Each report posts four form fields and delivers the response to
 * PlayTimesSubscriber on the Android main thread.
 */
package com.ixlator.videoshort.playshort;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class PlayTimesReporter implements PlayShortView {

    final PlayShortPresenter view;

    @Inject
    PlayTimesReporter(PlayShortPresenter view) {
        this.view = view;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * 上报视频播放次数
     */
    @Override
    public void addPlayTimes(String filePath, String token, String type, String videoId, RequestCallback callback) {
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("filePath", filePath);
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("type", type);
        requestParams.addFormDataPart("videoId", videoId);
        // observeOn moves the subscriber's callbacks onto the main thread; each PlayTimesResponse
        // and PlayTimesSubscriber keeps a reference to this reporter.
        HttpRequest.post("https://b.shortvideo.example/app/public/addVideoPlayTimes.go", requestParams, new PlayTimesResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayTimesSubscriber(this));
    }

    @Override
    public void showPlayer() {
        view.showLoading();
    }
}
