/*
 * Sends the two requests behind the firm form and routes their replies to the view. Each method
 * shows loading, posts with a response type bound to this presenter, moves delivery to the Android
 * main thread and subscribes a handler that calls the view. Dagger calls attach right after
 * construction, which registers this presenter with the view.
 */
package com.ixlator.enterprise.createfirm;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class CreateFirmPresenterImpl implements CreateFirmPresenter {

    final CreateFirmView view;

    @Inject
    CreateFirmPresenterImpl(CreateFirmView view) {
        this.view = view;

    }

    @Inject
    void attach() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createFirm(String token, String name, String hotelName, String province, String city, String address, String subdivide, RequestCallback requestCallback) {
        view.showLoading();
        // The caller's callback travels inside the form parameters; address may be null when the
        // form left it blank.
        RequestParams params = new RequestParams(requestCallback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("name", name);
        params.addFormDataPart("hotelName", hotelName);
        params.addFormDataPart("province", province);
        params.addFormDataPart("city", city);
        params.addFormDataPart("address", address);
        params.addFormDataPart("subdivideId", subdivide);
        // The subscribers update views, hence the main thread; each view method they call hides
        // the loading shown above.
        HttpRequest.post("https://api.example/app/member/addHotelInfo.go", params, new FirmResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddFirmSubscriber(this));

    }

    @Override
    public void loadSubdivides(RequestCallback requestCallback) {
        view.showLoading();
        HttpRequest.post("https://api.example/app/public/getSubdivideTreelist.go", new SubdivideResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubdivideSubscriber(this));
    }
}
