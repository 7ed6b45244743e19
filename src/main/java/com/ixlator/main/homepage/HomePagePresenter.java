/*
 * Sends the home page's three POST requests with form fields and routes each reply to a matching
 * subscriber, which calls back into the view held here. Each call pairs a typed response class
 * with a subscriber and moves delivery to the Android main thread, so the subscriber can touch the
 * view. No handle to the subscription is kept. The view learns of this presenter through
 * attachView, which the members injector runs right after construction.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public final class HomePagePresenter implements HomePageActions {

    /**
     * Subscribers in this package read this field to report results.
     */
    final HomePageView view;

    @Inject
    HomePagePresenter(HomePageView view) {
        this.view = view;
    }

    // hands this presenter to its view once injected
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    /**
     * Holds no subscriptions and does nothing.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadHomePage(String token, String departmentIds, RequestCallback requestCallback) {
        // Only this call shows a loading state; the other two requests run without one.
        view.showLoading();
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        // departmentIds is sent under the form key "subdivideId".
        params.addFormDataPart("subdivideId", departmentIds);
        HttpRequest.post("https://api.example/app/public/goHomePage.go", params, new HomePageResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomePageSubscriber(this));
    }

    @Override
    public void checkDepartmentRole(String token, RequestCallback requestCallback) {
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        HttpRequest.post("https://api.example/app/member/checkDepartmentRole.go", params,
                new MemberResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberSubscriber(this));
    }

    @Override
    public void checkUpdate(String token, String appCoder, RequestCallback requestCallback) {
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        // appCoder is sent under the form key "appCode".
        params.addFormDataPart("appCode", appCoder);
        HttpRequest.post("https://api.example/app/public/updateAndroid.go", params, new UpdateResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateSubscriber(this));
    }



}
