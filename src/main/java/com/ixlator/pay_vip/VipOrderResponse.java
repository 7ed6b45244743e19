/*
 * Typed response holder telling the HTTP layer to parse searchOrder replies as VipOrderEntity; it
 * keeps the presenter that sent the request.
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VipOrderEntity;

@SuppressWarnings({"unchecked", "unused"})
class VipOrderResponse extends BaseResponse<VipOrderEntity> {

    final VipOrderPresenter presenter;

    VipOrderResponse(VipOrderPresenter target) {

        super();
        this.presenter = target;
    }
}
