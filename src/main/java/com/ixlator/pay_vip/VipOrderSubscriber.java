/*
 * Turns the search reply into view calls. Flag 0 means the list loaded, any other flag goes to
 * onOrderListFailed, and a stream error reports -1.
 */
package com.ixlator.pay_vip;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VipOrderEntity;

import rx.Subscriber;

@SuppressWarnings("unchecked")
class VipOrderSubscriber extends Subscriber {

    final VipOrderPresenter presenter;

    VipOrderSubscriber(VipOrderPresenter target) {

        super();
        this.presenter = target;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        this.presenter.component.onOrderListFailed(-1);
    }

    @Override
    public void onNext(Object t) {

        handleResponse((BaseResponse<VipOrderEntity>) t);
    }

    public void handleResponse(BaseResponse<VipOrderEntity> mEntity) {

        VipOrderEntity vipEntity = mEntity.getData();
        // Example: a reply with flag 3 calls onOrderListFailed(3), the same method onError uses
        // with -1.
        if (vipEntity.getFlag() == 0) {
            this.presenter.component.onOrderListLoaded(vipEntity);

        } else {
            this.presenter.component.onOrderListFailed(vipEntity.getFlag());
        }
    }
}
