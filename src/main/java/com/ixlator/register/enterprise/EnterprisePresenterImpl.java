/*
 * Drives the enterprise registration flow between the view and the server. Submission is a round
 * trip: collectAndSubmit asks the view for its form, and the view passes the values to
 * validateAndSubmit. On success the view calls back into postRegistration, and the subscriber
 * turns the response into success or error calls on the view.
 */
package com.ixlator.register.enterprise;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.FirmEntity;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

final class EnterprisePresenterImpl implements EnterprisePresenter {

    final EnterpriseView view;

    @Inject
    EnterprisePresenterImpl(EnterpriseView view) {
        this.view = view;
    }

    /**
     * Injected as a method so it runs right after construction, giving the view this presenter
     * before any user action.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
        /*no impl*/
    }

    @Override
    public void exit() {
        view.onRegistered();
    }

    @Override
    public void collectAndSubmit() {
        view.submitForm();
    }

    @Override
    public void validateAndSubmit(String token,
                                  String userName,
                                  String firmName,
                                  String province,
                                  String city,
                                  String address) {

        // Checks run in order and only the first failure is reported; for example, an empty firm
        // name with a null province yields only 2101.
        if (StringUtils2.isEmpty(firmName)) {
            view.showError(2101);
        } else if (StringUtils2.isEmpty(province)) {
            view.showError(2102);
        } else if (StringUtils2.isEmpty(userName)) {
            view.showError(2103);
        } else {
            view.submitRegistration();
        }
    }

    @Override
    public void postRegistration(String token,
                                 String userName,
                                 String firmName,
                                 String province,
                                 String city,
                                 String address,
                                 RequestCallback callback) {

        // Loading is shown before the request, and the view's success and error handlers hide it
        // again.
        view.showLoading();

        final RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("name", userName);
        params.addFormDataPart("hotelName", firmName);
        params.addFormDataPart("province", province);
        params.addFormDataPart("city", city);
        params.addFormDataPart("address", address);

        Observable<BaseResponse<FirmEntity>> observable = HttpRequest.post(
                "https://api.example/app/member/addHotelInfo.go",
                params,
                new EnterpriseResponseCallback(this)
        );

        // The result is observed on the Android main thread so the subscriber's view calls can
        // touch widgets directly.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnterpriseSubscriber(this));
    }

}
