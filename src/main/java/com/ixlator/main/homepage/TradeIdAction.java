/*
 * Rx action that loads the home page through the fragment's presenter when it fires. It sends the
 * tradeId given at construction as the token and the "tradeid" preference as the department ids.
 */
package com.ixlator.main.homepage;

import com.ixlator.videoutils.ErrorLogger;

import rx.functions.Action1;

class TradeIdAction implements Action1 {
    final HomePageFragment fragment;
    final String tradeId;

    TradeIdAction(HomePageFragment fragment, String tradeId) {
        this.fragment = fragment;
        this.tradeId = tradeId;
    }

    @Override
    public void call(Object value) {
        onTradeIdReceived((Integer) value);
    }

    public void onTradeIdReceived(Integer val) {

        // Does nothing while the presenter is not yet injected.
        if (fragment.presenter != null) {
            ErrorLogger.log(" === 486");
            fragment.presenter.loadHomePage(tradeId, fragment.getPreferences().getString("tradeid"), fragment);
        }
    }
}
