/*
 * Contract for the page's two requests, member info and trade info, each given a RequestCallback
 * to report to.
 */
package com.ixlator.main.myinfo;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface MyInfoPresenter extends BasePresenter {
    void requestMemberInfo(String userToken, String userPhone, RequestCallback callback);
    void requestTradeInfo(String userToken, String tradeId, RequestCallback callback);
}
