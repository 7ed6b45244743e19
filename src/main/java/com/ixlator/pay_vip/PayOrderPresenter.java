/*
 * Submits a create-order request as form fields and routes the reply to the view. PayOrderResponse
 * types the body as PayEntity, and PayOrderSubscriber reports data or failure.
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PayOrderPresenter implements OrderCreator {

    final PayOrderView view;

    @Inject
    PayOrderPresenter(PayOrderView view) {

        this.view = view;
    }

    /**
     * Dagger calls this through PayOrderPresenter_MembersInjector after construction, so the view
     * receives a fully built presenter.
     */
    @Inject
    void inject() {

        this.view.setPresenter(this);
    }

    @Override
    public void createOrder(RequestCallback callback, String token, String agentCode,
                            String memberPriceId, int payType, String mInvoice) {

        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("memberPriceId", memberPriceId);
        params.addFormDataPart("payType", payType);
        params.addFormDataPart("agentCode", agentCode);
        params.addFormDataPart("memberInvoice", mInvoice);
        // observeOn moves the subscriber's callbacks to the Android main thread, so they can
        // update the view.
        HttpRequest.post("https://api.example/app/public/createOrder.go", params,
                new PayOrderResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderSubscriber(this));
    }

    @Override
    public void start() {

    }
}
