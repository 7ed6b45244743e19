/*
 * Lets the user buy membership. On create it asks the presenter for the packages;
 * showMemberPackages fills the package row and asks for the first package's cycles, and
 * showMemberCycles fills the cycle row and shows the prices. All callbacks share the two loaded
 * lists, the selected indexes into them, the accepted agent code and the useAgent flag, and
 * showPrice reads all of these to fill the official, agent and payable amounts. A code typed by
 * the user goes to the presenter, and only a code the server accepts enables the agent price. Pay
 * hands the chosen cycle, the shown amount and, if used, the agent code to PayOrderActivity.
 */
package com.ixlator.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.CodeEntity;
import com.ixlator.entity.MemberSuitEntity;
import com.ixlator.entity.TimeEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.pay_vip.PayOrderActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 开通会员: pick a package and a cycle; the official price applies, or the agent's price once an
 * agent code has been found. Paying goes on to PayOrderActivity.
 */
public class OpenMemberActivity extends BaseActivity implements MemberView, RequestCallback {

    @Inject
    MemberPresenter presenter;
    /**
     * Index into suits of the chosen package; it is set to 0 whenever a package list with entries
     * arrives, and pay reads it to build the order name.
     */
    int suitIndex;
    /**
     * Index into cycles of the chosen cycle; it is reset to 0 on each cycle load, matching the
     * adapter, which also selects its first row then.
     */
    int cycleIndex;
    List<MemberSuitEntity.DataBean> suits = new ArrayList<>();
    private List<TimeEntity.DataBean> cycles = new ArrayList<>();
    private OpenMemberAdapter suitAdapter, cycleAdapter;
    /**
     * Null until the server accepts a code; it then holds the input field's text and is never
     * cleared afterwards.
     */
    private String agentCode;
    /**
     * Kept true only while agentCode is non-null: the agent row sets it from that test, and it is
     * set to true only just after a code is stored.
     */
    private boolean useAgent;

    @Bind(R.id.act_open_member_suit_recy)
    RecyclerView mSuitRecy;
    @Bind(R.id.act_open_member_time_recy)
    RecyclerView mTimeRecy;
    @Bind(R.id.act_open_member_official_money_ml)
    View mOfficialView;
    @Bind(R.id.act_open_member_official_money)
    TextView mOfficialMoney;
    @Bind(R.id.act_open_member_proxy_money_rl)
    View mProxyView;
    @Bind(R.id.act_open_member_proxy_money)
    TextView mProxyMoney;
    @Bind(R.id.act_open_member_proxy_money_rl_input)
    EditText mAgentInput;
    @Bind(R.id.act_open_member_money)
    TextView mMoney;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_open_member);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, since the last step of onCreate calls the injected
        // presenter.
        DaggerOpenMemberActivityComponent.builder()
                .appComponent(((JXMApplication) getApplication()).getAppComponent())
                .module(new OpenMemberActivityModule(this))
                .build()
                .inject(this);
        // Both adapters are attached before loading starts, so the answer callbacks always find
        // them set.
        suitAdapter = new OpenMemberAdapter(new PurchaseItemClickListener(this));
        mSuitRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSuitRecy.setAdapter(suitAdapter);
        cycleAdapter = new OpenMemberAdapter(new SelectItemClickListener(this));
        mTimeRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTimeRecy.setAdapter(cycleAdapter);
        findViewById(R.id.imageView).setOnClickListener(new OpenMemberActivityClickListener(this));
        // Starts the chain; the packages answer arrives in showMemberPackages or in showError.
        presenter.loadMemberPackages(UserInfoHolder.getToken(), this);
    }

    void selectCycle(int position) {
        showPrice();
    }

    /**
     * With no cycles every text is blank, and the agent amount stays blank until a code is
     * accepted. Example: price "198", agent price "168" and useAgent true give a payable amount of
     * "168"; a click on the official row turns it back to "198".
     */
    private void showPrice() {
        TimeEntity.DataBean cycle = cycles.isEmpty() ? null : cycles.get(cycleIndex);
        mOfficialMoney.setText(cycle == null ? "" : cycle.price);
        mProxyMoney.setText(cycle == null || agentCode == null ? "" : cycle.agent_PROMOTE_PRICE);
        mOfficialView.setSelected(!useAgent);
        mProxyView.setSelected(useAgent);
        mMoney.setText(cycle == null ? "" : useAgent ? cycle.agent_PROMOTE_PRICE : cycle.price);
    }

    @OnClick({R.id.act_open_member_official_money_ml, R.id.act_open_member_proxy_money_rl,
            R.id.act_open_member_proxy_money_rl_no, R.id.pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_open_member_official_money_ml:
                useAgent = false;
                showPrice();
                break;
            case R.id.act_open_member_proxy_money_rl:
                // Choosing the agent row without an accepted code selects the official price
                // instead.
                useAgent = agentCode != null;
                showPrice();
                break;
            case R.id.act_open_member_proxy_money_rl_no:
                // Sends the current input text; the answer comes back in showAgentCode.
                presenter.loadAgentCode(UserInfoHolder.getToken(), mAgentInput.getText().toString(), this);
                break;
            case R.id.pay_btn:
                // Nothing happens until cycles have loaded, so cycleIndex always has an entry to
                // read.
                if (cycles.isEmpty()) {
                    break;
                }
                TimeEntity.DataBean cycle = cycles.get(cycleIndex);
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("memberPriceId", cycle.pricesid);
                // The code goes with the order only when the agent price is chosen; otherwise the
                // extra is null.
                intent.putExtra("agentCode", useAgent ? agentCode : null);
                // The order name is the package name, a space and the cycle name, so "Gold" and
                // "12 months" give "Gold 12 months".
                intent.putExtra("name", suits.get(suitIndex).NAME + " " + cycle.name);
                // Passes the displayed amount, which showPrice set according to useAgent, rather
                // than reading the cycle again.
                intent.putExtra("price", mMoney.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(MemberPresenterContract presenter) {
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
    public void showAgentCode(CodeEntity data) {
        hideLoading();
        // Status 200 means the code was accepted; any other status shows the server's message and
        // keeps the earlier code and choice.
        if (data.status == 200) {
            agentCode = mAgentInput.getText().toString();
            useAgent = true;
            showPrice();
        } else {
            ToastUtils.show(this, data.msg);
        }
    }

    @Override
    public void showMemberPackages(MemberSuitEntity entity) {
        hideLoading();
        // A missing list counts as empty, which clears the row and skips the cycle request.
        suits = entity.data != null ? entity.data : new ArrayList<MemberSuitEntity.DataBean>();
        List<String> names = new ArrayList<>();
        for (MemberSuitEntity.DataBean suit : suits) {
            names.add(suit.NAME);
        }
        suitAdapter.setItems(names);
        if (!suits.isEmpty()) {
            suitIndex = 0;
            // Only the first package's cycles are loaded here.
            presenter.loadMemberCycles(UserInfoHolder.getToken(), suits.get(0).ID, this);
        }
    }

    @Override
    public void showMemberCycles(TimeEntity timeEntity) {
        hideLoading();
        cycles = timeEntity.data != null ? timeEntity.data : new ArrayList<TimeEntity.DataBean>();
        List<String> names = new ArrayList<>();
        for (TimeEntity.DataBean cycle : cycles) {
            names.add(cycle.name);
        }
        cycleAdapter.setItems(names);
        cycleIndex = 0;
        showPrice();
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // Error code 1 leads to login; other codes go to ErrorHandler.
        if (errorCode == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ErrorHandler.handle(errorCode);
        }
    }
}
