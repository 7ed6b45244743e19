package com.ixlator.trade;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Contract for loading the two trade levels; each request takes the callback that its request
 * parameters are built with.
 */
public interface TradeSelectPresenter extends BasePresenter {
    void loadProfessions(RequestCallback requestCallback);

    // 获取细分行业
    void loadSubdivisions(String professionId, RequestCallback requestCallback);
}
