/*
 * Fetches a practice group's result for the score view. The constructor keeps the view, and
 * attach, run by the members injector right after construction, registers this presenter on that
 * view. requestResult shows loading, posts the token and group id as form fields, and hands each
 * response to ResultSubscriber.
 */
package com.ixlator.answerprac.pracscore;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 成绩
 */

final class PracScorePresenterImpl implements PracScorePresenter {

    final PracScoreView view;

    @Inject
    PracScorePresenterImpl(PracScoreView view) {
        this.view = view;
    }

    @Inject
    void attach() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestResult(String userToken, String pracGroupId, RequestCallback requestCallback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(requestCallback);
        requestParams.addFormDataPart("token", userToken);
        requestParams.addFormDataPart("topicGroupId", pracGroupId);
        // observeOn moves delivery to the Android main thread, so ResultSubscriber can call view
        // methods that update widgets.
        HttpRequest.post("https://api.example/app/public/viewGroupResult.go", requestParams, new PracResultResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(this));
    }
}
