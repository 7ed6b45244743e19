/*
 * Callbacks the order presenter uses to report a created order or a numeric failure status.
 */
package com.ixlator.pay_vip;

import com.ixlator.base.BaseView;
import com.ixlator.entity.PayEntity;

public interface PayOrderView extends BaseView<OrderCreator> {

    void onOrderCreated(PayEntity payEntity);

    void onOrderFailed(int status);
}
