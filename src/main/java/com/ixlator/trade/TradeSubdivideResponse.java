package com.ixlator.trade;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeTwoEntity;

/**
 * Response type for the subdivision request, typed to TradeTwoEntity and holding the presenter
 * that issued it.
 */
class TradeSubdivideResponse extends BaseResponse<TradeTwoEntity> {

    final TradeSelectPresenterImpl presenter;

    TradeSubdivideResponse(TradeSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
