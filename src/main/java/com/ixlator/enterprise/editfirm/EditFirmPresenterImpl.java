/*
 * Presenter that posts the edit screen's four requests: updating the firm, loading the subdivision
 * tree, sending a verification code and checking it. Each request first shows the view's loading
 * dialog, then builds form parameters and observes the result on the Android main thread. There a
 * subscriber reads this presenter's view to report success or an error code. Right after
 * construction, the injected attachView registers the presenter with its view.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

final class EditFirmPresenterImpl implements EditFirmPresenter {
    /**
     * Shared with the subscribers, which call back into it directly.
     */
    final EditFirmView view;

    @Inject
    EditFirmPresenterImpl(EditFirmView view) {
        this.view = view;
    }

    /**
     * Dagger calls this method after the constructor, so the fragment gets its presenter as soon
     * as injection finishes.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void submit() {
        view.saveFirm();
    }

    @Override
    public void start() {

    }
    @Override
    public void updateFirm(String token,
                           String hotelName,
                           String province,
                           String city,
                           String address,
                           String subdivideId,
                           RequestCallback callback) {
        view.showLoading();
        RequestParams requestParam = new RequestParams(callback);
        // An empty token, name, province or city is left out of the form; subdivideId and address
        // are always added, even when null, and saveFirm sends a null address for a blank field.
        if (!StringUtils2.isEmpty((CharSequence) token)) {
            requestParam.addFormDataPart("token", token);
        }
        if (!StringUtils2.isEmpty((CharSequence) hotelName)) {
            requestParam.addFormDataPart("name", hotelName);
        }
        if (!StringUtils2.isEmpty((CharSequence) province)) {
            requestParam.addFormDataPart("province", province);
        }
        if (!StringUtils2.isEmpty((CharSequence) city)) {
            requestParam.addFormDataPart("city", city);
        }
        requestParam.addFormDataPart("subdivideId", subdivideId);

        requestParam.addFormDataPart("address", address);

        // FirmResponse sets the response type; FirmSaveSubscriber turns the result into
        // onFirmSaved or showError.
        HttpRequest.post("https://api.example/app/member/updateHotel.go", requestParam, new FirmResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirmSaveSubscriber(this));
    }

    @Override
    public void loadSubdivideTree(RequestCallback callback) {
        view.showLoading();
        // Posts with no form parameters; SubdivideSubscriber hands the tree to onSubdivideLoaded
        // when its status is 200.
        HttpRequest.post("https://api.example/app/public/getSubdivideTreelist.go", new SubdivideResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubdivideSubscriber(this));
    }

    @Override
    public void sendVerificationCode(String mobile, String verifyFlag, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("mobile", mobile);
        params.addFormDataPart("verifyFlag", verifyFlag);
        HttpRequest.post("https://api.example/app/public/getIdentifyingCode.go", params, new MemberResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberSubscriber(this));
    }

    @Override
    public void checkVerificationCode(String mobile,String chechCode,RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("mobile", mobile);
        params.addFormDataPart("chechCode", chechCode);
        HttpRequest.post("https://api.example/app/public/chechCode.go", params, new TradeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeSubscriber(this));
    }
}
