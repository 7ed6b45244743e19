/*
 * Receives the parsed createOrder reply. onNext passes its PayEntity to the view's onOrderCreated,
 * and any stream error becomes onOrderFailed(-1).
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PayEntity;

import rx.Subscriber;

@SuppressWarnings({"unchecked", "unused"})
class PayOrderSubscriber extends Subscriber {

    final PayOrderPresenter presenter;

    PayOrderSubscriber(PayOrderPresenter target) {

        super();
        this.presenter = target;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        // -1 is the only code this path sends, whatever the exception.
        this.presenter.view.onOrderFailed(-1);
    }

    @Override
    public void onNext(Object t) {

        handleResponse((BaseResponse<PayEntity>) t);
    }

    public void handleResponse(BaseResponse<PayEntity> mEntity) {

        // No flag is checked here; whatever getData returns, null included, goes straight to the
        // view.
        PayEntity entity = mEntity.getData();
        this.presenter.view.onOrderCreated(entity);
    }
}
