/*
 * Sends the two member-application requests and returns their outcomes to the view. Each method
 * shows the loading dialog, builds form parameters around the caller's callback and posts them.
 * The response is observed on the Android main thread, so the subscriber's view callbacks run
 * there. After construction, Dagger calls the @Inject method, which registers this presenter with
 * the view.
 */
package com.ixlator.apply;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class ApplyPresenterImpl implements ApplyPresenter {
    /**
     * Package-visible so the subscribers can call back into the view.
     */
    final ApplyView view;

    @Inject ApplyPresenterImpl(ApplyView view) {
        this.view = view;
    }

    @Inject void inject(){
        view.setPresenter(this);
    }

    @Override
    public void start() {}

    @Override
    public void loadMembers(String token, int currentPage, int pageSize, RequestCallback callback) {
        view.showLoading();
        final RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        // currentPage and pageSize are sent unchanged; all paging arithmetic lives in the
        // fragment.
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.post("https://api.service.example/app/member/queryNewMember4Page.go", params,new ApplyListResponse(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplyListSubscriber (this));
    }

    @Override
    public void auditMember(int position, String token, String memberId, String status, RequestCallback callback) {
        view.showLoading();
        final RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("memberId", memberId);
        params.addFormDataPart("status", status);

        // The row position is not sent to the server; it travels with ApplyCheckSubscriber and is
        // handed back when the audit succeeds.
        HttpRequest.post("https://api.service.example/app/member/checkMember.go", params,new  ApplyCheckResponse(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplyCheckSubscriber(this,position));
    }
}
