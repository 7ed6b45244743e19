/*
 * Presenter for the member list. When injected it registers itself with its view; loadMembers
 * shows loading, posts token, page and page size as form data, and delivers responses on the
 * Android main thread to a MemberQuerySubscriber, which reports members or an error to that view.
 */
package com.ixlator.addperson.addrole;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class MemberQueryPresenter implements AddRolePerPresenter {
    final AddRolePerView view;

    @Inject
    MemberQueryPresenter(AddRolePerView view) {
        this.view = view;
    }

    /**
     * Called by the members injector right after construction, so the view holds the presenter
     * before any load.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMembers(String token, int currentPage, int pageSize, final RequestCallback requestCallback) {
        view.showLoading();
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.post("https://service.example/app/member/queryMemberByDepartment.go",
                params,
                new MemberQueryResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberQuerySubscriber(this));
    }
}
