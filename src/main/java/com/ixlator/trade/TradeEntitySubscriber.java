/*
 * Receives the top-level trade list result, which the presenter observes on the Android main
 * thread, and routes it to the presenter's view. A status of 200 shows the list. Any other status
 * hides the loading dialog and reports that status, and a missing payload does the same with -1.
 */
package com.ixlator.trade;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeEntity;

import rx.Subscriber;

class TradeEntitySubscriber extends Subscriber {

    final TradeSelectPresenterImpl presenter;

    TradeEntitySubscriber(TradeSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        // -1 is the code used for a failed request that carries no server status.
        presenter.view.showError(-1);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }


    public void handleResponse(BaseResponse response) {
        TradeEntity tradeEntity = (TradeEntity) response.getData();
        if (tradeEntity != null) {// 选择一级行业
            int code = tradeEntity.getStatus();
            if (code == 200) {
                presenter.view.showTradeList(tradeEntity);
            } else {

                presenter.view.hideLoading();
                presenter.view.showError(code);
            }
        } else { // 没有返回结果
            presenter.view.hideLoading();
            presenter.view.showError(-1);
        }
    }
}
