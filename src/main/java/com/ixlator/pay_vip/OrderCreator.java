/*
 * Presenter contract for submitting a payment order from a token, agent code, price id, pay type
 * and invoice value.
 */
package com.ixlator.pay_vip;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface OrderCreator extends BasePresenter {

    void createOrder(RequestCallback callback, String token, String agentCode,
                     String memberPriceId, int payType, String mInvoice);
}
