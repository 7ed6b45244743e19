/*
 * Screen where the user picks a trade in two steps. onCreate injects the presenter, which loads
 * the top-level trades for the circle menu. A tap on one loads its subdivisions, and a tap on a
 * subdivision saves it and opens the main screen. The presenter's subscribers call showTradeList
 * and showSubdivideList, and the lists these store are indexed by menu position. The back text
 * view returns the menu to its first layer.
 */
package com.ixlator.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlator.JXMApplication;
import com.ixlator.MainActivity;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.TradeEntity;
import com.ixlator.entity.TradeTwoEntity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.FragmentUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.view.CircleMenuFragment;
import com.ixlator.view.MenuSelectionListener;

import java.util.List;

import javax.inject.Inject;

public class TradeSelectActivity extends BaseActivity implements TradeSelectView, View.OnClickListener, MenuSelectionListener {
    @Inject
    TradeSelectPresenterImpl presenter;
    private CircleMenuFragment fragment;
    private List<TradeEntity.DataBean> tradeList;
    private List<TradeTwoEntity.DataBean> subdivisionList;
    @Bind(R.id.act_trade_select_back)
    TextView actTradeSelectBack;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_trade_select;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.activity_trade_select);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no trade id is saved, the up arrow is turned off, so it is not offered until a
        // trade has been chosen.
        if (StringUtils2.isEmpty((CharSequence) getPreferences().getString("tradeid"))) // 没有选择过行业
            getSupportActionBar().setDisplayHomeAsUpEnabled(false); // 关闭回退键
        // Reusing a fragment already in the container, as after the activity is recreated, keeps a
        // second menu from being added.
        fragment = (CircleMenuFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new CircleMenuFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        DaggerTradeSelectComponent
                .builder()
                .appComponent(((JXMApplication) getApplication()).getAppComponent())
                .module(new TradeSelectModule(this))
                .build()
                .inject(this);
        // Injection must run first: presenter stays null until inject sets it, and building it
        // also calls attach to register it with this view.
        presenter.loadProfessions(this);
        fragment.setListener(this);
        actTradeSelectBack.setOnClickListener(this);
    }
    @Override
    public void showTradeList(TradeEntity mTradeList) {
        hideLoading();
        tradeList = mTradeList.getData();
        fragment.showOneLayer(tradeList);
    }

    @Override
    public void showSubdivideList(TradeTwoEntity subdivisionList) {
        hideLoading();
        this.subdivisionList = subdivisionList.getData();
        fragment.showTwoLayer(this.subdivisionList);
    }

    @Override
    public void showError(int error) {
    }


    @Override
    public void setPresenter(TradeSelectPresenter presenter) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onOneItemSelected(int position) {
        actTradeSelectBack.setVisibility(View.VISIBLE);
        // The position indexes tradeList, so the first layer must be shown before a selection
        // arrives; the back control is made visible so the user can go back up.
        presenter.loadSubdivisions(tradeList.get(position).getId(), this);
    }

    @Override
    public void onTwoItemSelected(int position) {
        this.finish();
        TradeTwoEntity.DataBean dataBean = subdivisionList.get(position);
        // The id is stored under tradeid, the key onCreate checks, and the name is stored under
        // trade_name.
        AppPreferences.getDefault().putString("tradeid", dataBean.getId());
        getPreferences().putString("trade_name", dataBean.getName());
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_trade_select_back:
                reset();
                break;
        }
    }

    public void reset() {
        // Returns the menu to its first layer and hides the back control again, undoing what
        // onOneItemSelected showed.
        fragment.resetLayers();
        actTradeSelectBack.setVisibility(View.INVISIBLE);
    }
}
