/*
 * Presenter for adding people. Once it is constructed, Dagger's member injection calls register,
 * which hands the presenter to its view. requestStructure shows loading, posts the token as form
 * data, and passes the response on the main thread to a DepartmentSubscriber that updates the
 * view.
 */
package com.ixlator.addperson;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * AddPerson的Presenter实现
 *
 * @see AddPersonComponentBuilder AddPersonModule 提供的代理注入
 */
final class AddPersonPresenter implements AddPersonContract {

    final AddPersonView view;

    @Inject
    AddPersonPresenter(AddPersonView view) {
        this.view = view;
    }

    @Inject
    void register() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestStructure(String token, RequestCallback callback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("token", token);
        // observeOn keeps the subscriber's view calls on the Android main thread.
        HttpRequest.post("https://app.example/app/member/queryHotelStructure.go", requestParams, new DepartmentResponse(AddPersonPresenter.this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DepartmentSubscriber(AddPersonPresenter.this));
    }
}
