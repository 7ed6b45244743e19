/*
 * Response type for the top-level trade list request, typed to TradeEntity and holding the
 * presenter that issued it.
 */
package com.ixlator.trade;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeEntity;

class TradeEntityResponse extends BaseResponse<TradeEntity> {

    final TradeSelectPresenterImpl presenter;

    TradeEntityResponse(TradeSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
