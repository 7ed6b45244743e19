/*
 * Typed response holder telling the HTTP layer to parse createOrder replies as PayEntity; it keeps
 * the presenter that sent the request.
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PayEntity;

@SuppressWarnings({"unchecked", "unused"})
class PayOrderResponse extends BaseResponse<PayEntity> {

    final PayOrderPresenter presenter;

    PayOrderResponse(PayOrderPresenter target) {

        super();
        this.presenter = target;
    }
}
