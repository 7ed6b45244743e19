/*
 * Posts the token and firm id to the department list service and turns the reply into one view
 * call on the main thread. The view comes in through the constructor, and the @Inject attachView
 * hands this presenter back to it through setPresenter.
 */
package com.ixlator.department;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.DepartMentEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the departments of a firm for the picker.
 */
public final class DepartmentPresenterImpl implements BasePresenter {
    final DepartmentView view;

    @Inject
    DepartmentPresenterImpl(DepartmentView view) {
        this.view = view;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    void loadDepartments(String token, String hotelId, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("hotelId", hotelId);
        // Replies are observed on the main thread because each branch below updates the screen.
        HttpRequest.post("https://api.example/app/member/queryDepartment4List.go", params, new DepartmentResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<DepartMentEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request chain is reported as code 1001.
                        view.showError(1001);
                    }

                    @Override
                    public void onNext(BaseResponse<DepartMentEntity> response) {
                        DepartMentEntity data = response.getData();
                        // A reply without data becomes code -1, flag 0 means success, and any
                        // other flag is passed on as the error code; for example, flag 1 sends the
                        // activity to login.
                        if (data == null) {
                            view.showError(-1);
                        } else if (data.getFlag() == 0) {
                            view.showDepartments(data);
                        } else {
                            view.showError(data.getFlag());
                        }
                    }
                });
    }
}
