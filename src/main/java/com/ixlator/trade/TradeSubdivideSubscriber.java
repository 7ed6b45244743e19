/*
 * Handles the subdivision result much like the top-level subscriber. A status of 200 passes the
 * list to showSubdivideList, and any other status hides the loading dialog and reports that
 * status. A missing payload or a failed request reports -1.
 */
package com.ixlator.trade;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeTwoEntity;

import rx.Subscriber;

class TradeSubdivideSubscriber extends Subscriber {

    final TradeSelectPresenterImpl presenter;

    TradeSubdivideSubscriber(TradeSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    @Override
    public void onNext(Object o) {
        // The emitted item is expected to be a BaseResponse; any other type fails this cast with
        // ClassCastException.
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {
        TradeTwoEntity tradeTwoEntity = (TradeTwoEntity) response.getData();
        if (tradeTwoEntity != null) { // 选择二级行业
            int code = tradeTwoEntity.getStatus();
            if (code == 200) {
                presenter.view.showSubdivideList(tradeTwoEntity);
            } else {
                presenter.view.hideLoading();
                presenter.view.showError(code);
            }
        } else { // 没有返回结果
            presenter.view.showError(-1);
        }
    }
}
