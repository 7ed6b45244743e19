/*
 * Sits between the transfer view and the HTTP layer. checkPhone validates locally and reports back
 * at once. sendVerifyCode and changeRight show loading, post form data and deliver results on the
 * Android main thread through a subscriber, which calls back into view. The view is fixed at
 * construction, and the presenter registers itself with it when injection runs attachView.
 */
package com.ixlator.enterprise.transfer;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.PhoneUtils;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 输入验证码
 */
final class TransferPresenterImpl implements TransferPresenter {
    final TransferView view;

    @Inject
    TransferPresenterImpl(TransferView view) {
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
    public void checkPhone(String phone) {
        // Emptiness is checked before format, so an empty string yields 2501 and never 2502. Only
        // a valid number reaches onPhoneLoaded.
        if (StringUtils2.isEmpty(phone)) {
            view.showError(2501);
        } else if (!PhoneUtils.isValidPhone(phone)) {
            view.showError(2502);
        } else {
            view.onPhoneLoaded(phone);
        }
    }

    @Override
    public void sendVerifyCode(String phone, String type, RequestCallback callback) {
        // Loading is hidden by the view in onCodeSent or showError, which the subscriber's result
        // and error paths call.
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("mobile", phone);
        requestParams.addFormDataPart("verifyFlag", type);
        // Results are observed on the main thread because the subscriber updates views directly.
        HttpRequest.post("https://api.example/app/public/getIdentifyingCode.go", requestParams, new GetCodeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetCodeSubscriber(this));
    }

    @Override
    public void changeRight(String token, String mobile, String value, RequestCallback callback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        // Empty values are left out of the form rather than sent blank. For example, an empty
        // token sends only mobile and verificationCode.
        if (!StringUtils2.isEmpty(token)) {
            requestParams.addFormDataPart("token", token);
        }
        if (!StringUtils2.isEmpty(mobile)) {
            requestParams.addFormDataPart("mobile", mobile);
        }
        if (!StringUtils2.isEmpty(value)) {
            requestParams.addFormDataPart("verificationCode", value);
        }
        // On success the screen closes through onTransferDone. A stream error reports 1001 here,
        // unlike the -1 used by the code request.
        HttpRequest.post("https://api.example/app/member/changeRight.go", requestParams, new ChangeRightResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeRightSubscriber(this));
    }
}
