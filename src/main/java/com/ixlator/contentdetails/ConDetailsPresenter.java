/*
 * Presenter for the details screen: it posts an id as form data to an information or business
 * endpoint and routes the parsed reply to its view. Each request pairs a typed response holder
 * with a subscriber that is observed on the Android main thread. start is an injected method, so
 * the members injector calls it as soon as the factory builds the presenter, which registers the
 * presenter with its view.
 */
package com.ixlator.contentdetails;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import rx.android.schedulers.AndroidSchedulers;

final class ConDetailsPresenter implements ConDetailsModel {

    final ConDetailsView view;

    @javax.inject.Inject
    ConDetailsPresenter(ConDetailsView view){
        this.view = view;
    }

    @javax.inject.Inject
    @Override
    public void start() {
        view.setPresenter(this);
    }

    @Override
    public void loadInformation(String id, RequestCallback callback) {
        //请求参数设置
        RequestParams params = new RequestParams(callback);
        //通用字段打包数据
        params.addFormDataPart("id", id);

        HttpRequest.post("https://api.example/app/public/viewInformation.go", params, new InformationResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InformationSubscriber(this));

    }

    @Override
    public void loadBusiness(String id, RequestCallback callback) {

        // Only the business request shows the loading dialog itself.
        view.showLoading();

        //请求参数设置
        RequestParams params = new RequestParams(callback);
        //通用字段打包数据
        params.addFormDataPart("id", id);

        HttpRequest.post("https://api.example/app/public/viewBusiness.go", params, new BusinessResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusinessSubscriber(this));
    }
}
