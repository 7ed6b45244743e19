/*
 * Sends the two trade requests for the selection screen. Each posts a form with the caller's
 * callback in its parameters and observes the result on the Android main thread. A subscriber then
 * shows the list or an error through the shared view field. attach runs during injection and
 * registers this presenter with that view.
 */
package com.ixlator.trade;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class TradeSelectPresenterImpl implements TradeSelectPresenter {

    final TradeSelectView view;

    @Inject
    TradeSelectPresenterImpl(TradeSelectView view) {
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
    public void loadProfessions(RequestCallback requestCallback) {
        String url = "https://api.skills-portal.example/app/public/getProfessionPoAll.go";
        RequestParams params = new RequestParams(requestCallback);
        HttpRequest
                .post(url, params, new TradeEntityResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeEntitySubscriber(this));
    }

    @Override
    public void loadSubdivisions(String professionId, RequestCallback requestCallback) {
        String params2 = "https://api.skills-portal.example/app/public/getSubdividePoAll.go";
        RequestParams params = new RequestParams(requestCallback);
        // The subdivision request differs only in sending the chosen professionId as a form field.
        params.addFormDataPart("professionId", professionId);
        HttpRequest.post(params2, params, new TradeSubdivideResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeSubdivideSubscriber(this));
    }

}
