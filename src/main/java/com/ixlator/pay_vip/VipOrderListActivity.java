/*
 * Lists the user's VIP orders. onCreate builds the presenter through the injector, sets up a quick
 * adapter that draws each order, shows the loading dialog and asks the presenter for the list. The
 * answer arrives in onOrderListLoaded, which replaces the adapter's data, or in onOrderListFailed.
 * Row clicks are handled by the VipOrderItemClickListener attached to the list.
 */
package com.ixlator.pay_vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.VipOrderEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.UserInfoHolder;

import dagger.internal.InstanceFactory;

/**
 * 我的订单: the user's VIP orders; the invoice text of a row opens the invoice request.
 */
public class VipOrderListActivity extends BaseActivity implements VipOrderView {

    /**
     * Used right after the injector call in onCreate, so that call must leave it set.
     */
    VipOrderPresenter presenter;
    /**
     * The last list answer, kept on the activity.
     */
    VipOrderEntity orderData;
    private BaseQuickAdapter adapter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_vip_order;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_vip_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipOrderListActivityMembersInjector.create(VipOrderPresenter_Factory.create(
                VipOrderPresenter_MembersInjector.create(), InstanceFactory.<VipOrderView>create(this))).injectMembers(this);
        // Starts with no data; rows appear only after the list answer.
        adapter = new BaseQuickAdapter(R.layout.item_vip_order, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                VipOrderEntity.Item order = (VipOrderEntity.Item) item;
                // A row shows the name and order number on two lines, then the price, two spaces
                // and paid (state 1) or unpaid, and an invoice entry that reads as apply while no
                // invoice exists. For example, price "168" with state 0 shows "168" followed by
                // the unpaid text.
                holder.setText(R.id.order_info_view, order.getName() + "\n" + order.getOrderNo())
                        .setText(R.id.order_date, order.getCreateTime())
                        .setText(R.id.order_price, order.getPrice() + "  " + getString(order.getState() == 1 ? R.string.order_paid : R.string.order_unpaid))
                        .setText(R.id.order_invoice, getString(order.getInvoice() == null ? R.string.title_invoice : R.string.invoice_applied))
                        .addOnClickListener(R.id.order_invoice);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.public_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new VipOrderItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // Both answer callbacks hide this dialog again.
        showLoading();
        presenter.searchOrders(UserInfoHolder.getToken(), this);
    }

    @Override
    public void setPresenter(OrderSearcher presenter) {
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onOrderListLoaded(VipOrderEntity entity) {
        hideLoading();
        orderData = entity;
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(entity.getList());
    }

    @Override
    public void onOrderListFailed(int flag) {
        hideLoading();
        // Flag 1 leads to login; other flags go to ErrorHandler.
        if (flag == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ErrorHandler.handle(flag);
        }
    }
}
