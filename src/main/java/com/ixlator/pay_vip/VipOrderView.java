package com.ixlator.pay_vip;

import com.ixlator.base.BaseView;
import com.ixlator.entity.VipOrderEntity;

/**
 * Receives the user's VIP order list, or the flag it failed with (-1 for network or parse errors).
 */
public interface VipOrderView extends BaseView<OrderSearcher> {
    /**
     * Called once the order list has loaded; failures go to onOrderListFailed instead.
     */
    void onOrderListLoaded(VipOrderEntity entity);

    void onOrderListFailed(int flag);
}
