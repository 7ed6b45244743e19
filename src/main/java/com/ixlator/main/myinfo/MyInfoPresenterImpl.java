/*
 * Presenter for the member info page. Each request shows the view's loading state, posts form
 * fields to a server endpoint, and hands the parsed response on the Android main thread to a
 * subscriber that updates the view. The view comes in through the constructor, and attach, run by
 * Dagger after construction, registers this presenter with it.
 */
package com.ixlator.main.myinfo;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 用于实现MyInfoPresenter的网络请求
 */
public final class MyInfoPresenterImpl implements MyInfoPresenter {

    final MyInfoView view;

    @Override public void start() {

    }

    @Inject MyInfoPresenterImpl(MyInfoView view) {
        this.view = view;
    }


    @Inject
    void attach() {
        view.setPresenter(this);
    }

    @Override
    public void requestMemberInfo(String token, String memberID, RequestCallback callback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("memberId", memberID);
        // observeOn moves delivery to the main thread, where the subscriber touches the view.
        HttpRequest.post("https://b.app.example/app/member/goMember.go", requestParams, new MemberResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberResponseSubscriber(this));

    }

    @Override
    public void requestTradeInfo(String token, String subdivideId, RequestCallback callback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("subdivideId", subdivideId);
        // Same pattern; this subscriber hides loading only when the entity status is 200.
        HttpRequest.post("https://b.app.example/app/member/updateMemberSubdivideId.go", requestParams, new SubdivideResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubdivideResponseSubscriber(this));
    }

}
