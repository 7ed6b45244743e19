package com.ixlator.notice.contentnotice;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends both page requests and passes results to the view.
 */
final class ConNoticePresenterImpl implements ConNoticePresenter {
    final ConNoticeView view;

    @javax.inject.Inject
    ConNoticePresenterImpl(ConNoticeView view) {
        this.view = view;
    }

    /**
     * Run by the members injector right after construction, which gives the fragment its
     * presenter.
     */
    @javax.inject.Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestFirstPage(String userToken, String noticeId, String noticeType, String readFlag, int currentPage, int pageSize, RequestCallback callback) {
        // The loading dialog opens before sending and is closed by hideLoading in every result and
        // error path.
        view.showLoading();
        // Form fields match what the server endpoint reads; currentPage and pageSize are sent as
        // numbers.
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", userToken);
        params.addFormDataPart("id", noticeId);
        params.addFormDataPart("type", noticeType);
        params.addFormDataPart("isView", readFlag);
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        // Results are moved to the main thread because the subscriber touches views.
        HttpRequest.post("https://b.app-server.example/app/member/viewNotice.go", params, new FirstPageResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirstPageSubscriber(this));
    }

    @Override
    public void requestNextPage(String userToken, String noticeId, String noticeType, String readFlag, int currentPage, int pageSize, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", userToken);
        params.addFormDataPart("id", noticeId);
        params.addFormDataPart("type", noticeType);
        params.addFormDataPart("isView", readFlag);
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        // Same form and endpoint as the first page; only the response and subscriber classes
        // differ.
        HttpRequest.post("https://b.app-server.example/app/member/viewNotice.go", params, new NextPageResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextPageSubscriber(this));
    }
}
