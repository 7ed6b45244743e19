/*
 * Shows the member passed in through the intent: name, avatar and membership state, plus the days
 * left for a member. Two entries open the purchase screen and the order list.
 */
package com.ixlator.pay_vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.member.OpenMemberActivity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ViewUtils;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 会员中心: the member passed in the "bundle" extra ("entity"), with the ways to buy membership
 * and to see the orders.
 */
public class AccountVipCenterActivity extends BaseActivity {

    @Bind(R.id.account_image)
    ImageView mAccountImage;
    @Bind(R.id.account_name)
    TextView mAccountName;
    @Bind(R.id.account_vip)
    TextView mAccountVip;
    @Bind(R.id.account_vip_time)
    TextView mAccountVipTime;

    /**
     * Null when the intent has no bundle or no entity; onCreate then leaves every view as laid
     * out.
     */
    private MemberEntity member;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_account_vip;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_vip_center);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            member = (MemberEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (member == null) {
            return;
        }
        mAccountName.setText(member.getName());
        // Without an avatar path, a default avatar for the member's sex is shown; otherwise Glide
        // loads the path.
        if (StringUtils2.isEmpty(member.getFilePath())) {
            ViewUtils.loadGenderAvatar(this, member.getSex(), mAccountImage);
        } else {
            com.bumptech.glide.Glide.with(this).load(member.getFilePath()).into(mAccountImage);
        }
        // The type is a boxed value, so null is checked before comparing it to 1. Only 1 means
        // member, and only then is the days text set.
        if (member.getBooleantype() != null && member.getBooleantype() == 1) {
            mAccountVip.setText(R.string.vip_yes);
            mAccountVipTime.setText(getString(R.string.vip_days, member.getDays()));
        } else {
            // For a non-member the days view keeps its layout text.
            mAccountVip.setText(R.string.vip_no);
        }
    }

    /**
     * Both entries start a new screen without passing the member.
     */
    @OnClick({R.id.purchase_view, R.id.my_order_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.purchase_view:
                startActivity(new Intent(this, OpenMemberActivity.class));
                break;
            case R.id.my_order_view:
                startActivity(new Intent(this, VipOrderListActivity.class));
                break;
        }
    }
}
