/*
 * Presenter that turns view requests into form POSTs through the HTTP helper and delivers the
 * results on the Android main thread. Department and video loads first show the loading view, then
 * pass the parsed response to a subscriber that calls back into the view; play-count recording
 * shows no loading. The presenter and view reference each other: the constructor stores the
 * injected view, and attachView, run during injection, registers this presenter with it.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description MVP接口实现类 用于处理 v逻辑代码
 */
final class VideoListPresenterImpl implements VideoListPresenter {
    /**
     * Package-visible so the subscribers can reach the view through presenter.view.
     */
    final VideoListView view;

    @Inject
    VideoListPresenterImpl(VideoListView view){
        this.view = view;
    }

    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDepartments(String token, String subdivideId, RequestCallback requestCallback) {
        view.showLoading();
        RequestParams rp = new RequestParams(requestCallback);
        rp.addFormDataPart("token", token);
        rp.addFormDataPart("subdivideId", subdivideId);

        // The response converter and the subscriber both receive this presenter; observeOn moves
        // the callbacks to the main thread so the subscriber can update views.
        HttpRequest.post("https://api.shortvideo.example/app/public/findDepartmentAll.go",
                rp, new VideoClassflyResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifySubscriber(this));
    }

    @Override
    public void loadVideos(String departmentId, String labelId, int currentPage, int pageSize, String subdivideId, RequestCallback requestCallback) {
        view.showLoading();
        RequestParams rp = new RequestParams(requestCallback);
        rp.addFormDataPart("labelId", labelId);
        rp.addFormDataPart("departmentId", departmentId);
        rp.addFormDataPart("currentPage", currentPage);
        rp.addFormDataPart("pageSize", pageSize);
        rp.addFormDataPart("subdivideId", subdivideId);
        HttpRequest.post("https://api.shortvideo.example/app/public/queryVideo4Page.go",
                rp, new VideoResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoSubscriber(this));
    }

    @Override
    public void recordPlayTimes(String filePath, String token, String type, String examPushId, String id, RequestCallback requestCallback) {
        RequestParams rp = new RequestParams(requestCallback);
        rp.addFormDataPart("filePath", filePath);
        rp.addFormDataPart("token", token);
        rp.addFormDataPart("type", type);
        // The interface's id parameter is sent under the key videoId.
        rp.addFormDataPart("videoId", id);
        rp.addFormDataPart("examPushId", examPushId);

        HttpRequest.post("https://api.shortvideo.example/app/public/addVideoPlayTimes.go",
                rp, new BaseEntityResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(this));
    }
}
