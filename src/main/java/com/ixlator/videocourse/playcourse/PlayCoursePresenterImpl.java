/*
 * Presenter for the play course screen. On injection it registers itself with its view.
 * recordPlayTimes posts a form with the video path, token, type and video id, and the record
 * subscriber observes the reply on the Android main thread.
 */
package com.ixlator.videocourse.playcourse;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import rx.android.schedulers.AndroidSchedulers;

final class PlayCoursePresenterImpl implements PlayCoursePresenter {

    final PlayCourseView view;

    @javax.inject.Inject
    PlayCoursePresenterImpl(PlayCourseView view) {
        this.view = view;
    }

    /**
     * Marked as an injected method, so the member injector runs it after construction, once the
     * view field is set.
     */
    @javax.inject.Inject
    void bindView() {
        view.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void recordPlayTimes(String videoPath, String token, String type, String id, RequestCallback requestCallback) {

        RequestParams mParams = new RequestParams(requestCallback);
        mParams.addFormDataPart("filePath", videoPath);
        mParams.addFormDataPart("token", token);
        mParams.addFormDataPart("type", type);
        mParams.addFormDataPart("videoId", id);

        HttpRequest.post("https://api.example/app/public/addVideoPlayTimes.go", mParams, new PlayCourseRecordResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayCourseRecordSubscriber(this));
    }
}
