/*
 * Sends paged notice queries and routes the replies to the view. The request posts form fields,
 * parses the reply as a NoticeEntity response and delivers it on the main thread to
 * NoticeSubscriber. NoticeSubscriber then calls the view's showNotices or showError.
 */
package com.ixlator.notice.mypushnotice;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class MyNoticePresenterImpl implements MyNoticePresenter{

    final MyNoticeView view;

    @Inject
    MyNoticePresenterImpl(MyNoticeView view) {
        this.view = view;
    }

    /**
     * The members injector runs this right after construction, so the view has its presenter
     * before any load.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadNotices(String token, String noticeType, int currentPage, int pageSize, RequestCallback requestCallback) {
        // Shown before the request; showNotices and showError hide it through hideLoading.
        view.showLoading();
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("type", noticeType);
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.post("https://b.service.example/app/member/queryNotice4Page.go", params,
                new NoticeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeSubscriber(this));
    }
}
