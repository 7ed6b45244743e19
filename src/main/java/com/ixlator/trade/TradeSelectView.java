package com.ixlator.trade;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TradeEntity;
import com.ixlator.entity.TradeTwoEntity;

/**
 * Screen callbacks the subscribers call with a trade list, a subdivision list, or an error code
 * that is either the server status or -1.
 */
public interface TradeSelectView extends BaseView<TradeSelectPresenter> {

    // 显示一级行业列表
    void showTradeList(TradeEntity tradeEntity);

    // 显示细分行业列表
    void showSubdivideList(TradeTwoEntity entity);

    // 显示错误信息
    void showError(int code);

}
