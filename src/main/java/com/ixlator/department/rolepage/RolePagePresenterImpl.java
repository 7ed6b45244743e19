/*
 * Loads roles over HTTP and reports the results to its view.
 */
package com.ixlator.department.rolepage;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import rx.android.schedulers.AndroidSchedulers;

final class RolePagePresenterImpl implements RolePagePresenter {
    final RolePageView view;

    @Override
    public void start() {

    }

    @javax.inject.Inject
    RolePagePresenterImpl(RolePageView view) {
        this.view = view;
    }

    /**
     * Runs as member injection right after construction and registers this presenter with the
     * view, so the fragment can call it.
     */
    @javax.inject.Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void loadRoles(String token, String departmentId, RequestCallback callback) {
        // Shows the loading dialog before posting. The callback travels in the request params, and
        // results are observed on the Android main thread so the subscriber can update views.
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("departmentId", departmentId);
        HttpRequest.post("https://api.example/app/member/queryRole4List.go", params, new RolePageResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RolePageSubscriber(this));
    }
}
