/*
 * Sends the two requests of the department-and-role screen and routes each reply back to the view.
 * Both requests show loading, build form parameters around the caller's RequestCallback and share
 * one post helper. That helper's submit argument decides whether a good reply goes to
 * showDepartments or onSubmitSuccess. The view and presenter are linked through injection: the
 * constructor stores the view, then attachView hands the presenter to it.
 */
package com.ixlator.frimframe.frimdepartment;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.FrameworkEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the firm's department/role framework and submits the chosen ids; flag 0 is success, any
 * other flag (or -1 for no body, 1001 for a failed request) goes to view.onError.
 */
public final class FrimDepartPresenterImpl implements FrimDepartPresenter {
    final FrimDepartView view;

    @Inject
    FrimDepartPresenterImpl(FrimDepartView view) {
        this.view = view;
    }

    /**
     * Runs as member injection after construction, so the view receives the presenter only once
     * the view field is set.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    /**
     * Nothing happens on start; loading waits for an explicit loadDepartments call.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadDepartments(String token, String hotelId, String tradeId, RequestCallback queryCallback) {
        view.showLoading();
        RequestParams params = new RequestParams(queryCallback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("hotelId", hotelId);
        params.addFormDataPart("tradeId", tradeId);
        post("https://app.example/app/member/queryHotelFramework.go", params, false);
    }

    @Override
    public void submitSelection(String token, String hotelId, String departmentIds, String roleIds, RequestCallback dataCallback) {
        view.showLoading();
        RequestParams params = new RequestParams(dataCallback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("hotelId", hotelId);
        // The department and role ids each arrive as one string, so any joining of several ids
        // happens before this call.
        params.addFormDataPart("departmentIds", departmentIds);
        params.addFormDataPart("roleIds", roleIds);
        post("https://app.example/app/member/saveHotelFramework.go", params, true);
    }

    private void post(String url, RequestParams params, final boolean submit) {
        // The empty anonymous subclass keeps FrameworkEntity as a type argument that can be read
        // at run time, for the request to parse into.
        HttpRequest.post(url, params, new BaseResponse<FrameworkEntity>() {
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<FrameworkEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No hideLoading call appears here. The view's onError, showDepartments
                        // and onSubmitSuccess are therefore the only signals that a request has
                        // ended.
                        view.onError(1001);
                    }

                    @Override
                    public void onNext(BaseResponse<FrameworkEntity> response) {
                        FrameworkEntity data = response.getData();
                        if (data == null) {
                            view.onError(-1);
                        } else if (data.getFlag() != 0) {
                            view.onError(data.getFlag());
                        } else if (submit) {
                            view.onSubmitSuccess(data);
                        } else {
                            view.showDepartments(data);
                        }
                    }
                });
    }
}
