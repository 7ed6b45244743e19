/*
 * Presenter for the feedback screen. It receives its view in the constructor and registers with it
 * in attachView. submit asks the view to read its input, and postFeedback sends the form and
 * routes the reply back to the view.
 */
package com.ixlator.feedback;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class FeedBackPresenterImpl implements FeedBackPresenter {

    final FeedBackView view;

    @Inject
    FeedBackPresenterImpl(FeedBackView view) {
        this.view = view;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void submit() {
        view.submitFromInput();
    }

    /**
     * 网络请求数据
     *
     * @param content
     * @param contact
     * @param token
     * @param callback
     */
    @Override
    public void postFeedback(String content, String contact, String token, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        // content is left out when it is empty, while contact and token are added exactly as
        // given.
        if (!StringUtils2.isEmpty(content)){
            params.addFormDataPart("content",content);
        }
        params.addFormDataPart("contact",contact);
        params.addFormDataPart("token",token);
        // The reply is observed on the Android main thread so the subscriber can update the views.
        HttpRequest.post("https://api.example/app/public/saveSuggest.go", params,new SuggestResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSuggestSubscriber(this));
    }


}
