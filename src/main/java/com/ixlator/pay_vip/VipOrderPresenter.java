/*
 * Posts the user's token to the order-search endpoint and routes the reply to the view.
 * VipOrderResponse types it as VipOrderEntity, and VipOrderSubscriber reports a list or a failure
 * code. The @Inject method registers the presenter with its view after construction.
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class VipOrderPresenter implements OrderSearcher {

    final VipOrderView component;

    @Inject
    VipOrderPresenter(VipOrderView component) {

        this.component = component;
    }

    @Inject
    void inject() {

        component.setPresenter(this);
    }

    @Override
    public void searchOrders(String token, RequestCallback callback) {

        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        // observeOn hands results to the subscriber on the Android main thread, so it can update
        // the view.
        HttpRequest.post("https://api.example/app/public/searchOrder.go", params,
                new VipOrderResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipOrderSubscriber(this));
    }

    @Override
    public void start() {

    }
}
