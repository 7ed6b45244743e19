package com.ixlator.pay_vip;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Loads the user's VIP orders from the server.
 */
public interface OrderSearcher extends BasePresenter {
    /**
     * The token names the user, and the orders come back through callback.
     */
    void searchOrders(String token, RequestCallback callback);
}
