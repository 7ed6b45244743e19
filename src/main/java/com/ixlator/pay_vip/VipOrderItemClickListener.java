/*
 * Handles taps in the VIP order list. Plain item taps do nothing, while a tap on a child view of a
 * row opens InvoiceActivity for that row's order number.
 */
package com.ixlator.pay_vip;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.member.invoice.InvoiceActivity;

class VipOrderItemClickListener extends OnItemClickListener {

    final VipOrderListActivity activity;

    VipOrderItemClickListener(VipOrderListActivity target) {

        super();
        this.activity = target;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        super.onItemChildClick(adapter, view, position);
        // Assumes adapter rows line up one to one with the activity's orderData list; a position
        // past its end makes get throw.
        String mOrderId = activity.orderData.getList().get(position).getOrderNo();
        Intent intent = new Intent(activity, InvoiceActivity.class);
        // The order number travels under the extra key "order".
        intent.putExtra("order", mOrderId);
        activity.startActivity(intent);
    }
}
