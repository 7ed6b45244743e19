/*
 * Shows the member's profile, industry and membership status, and sends each menu row to another
 * screen. Dagger injects a presenter field in onCreate, but requests go through the presenter
 * handed to setPresenter. onResume and refreshUserInfo send requests only when that presenter is
 * set, and they pass this fragment as the callback. A token snapshot taken when the UI becomes
 * ready, or on a refresh, gates most clicks; without it they lead to login. Member data comes from
 * UserInfoHolder, and preferences hold the chosen industry id and name.
 */
package com.ixlator.main.myinfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.account.AccountActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.CircleImageView;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.enterprise.managerfirm.FirmManagerActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.feedback.FeedBackActivity;
import com.ixlator.notice.mypushnotice.MyNoticeActivity;
import com.ixlator.pay_vip.AccountVipCenterActivity;
import com.ixlator.tasklist.TaskListActivity;
import com.ixlator.pushtest.MyTestActivity;
import com.ixlator.setting.SettingActivity;
import com.ixlator.share.ShareActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.ViewUtils;

public class MyInfoPageFragment extends BaseFragment implements LoadingView, MyInfoView {
    @Bind(R.id.toolbar_title)
    TextView mTitleView;
    @Bind(R.id.toolbar_menu_title)
    TextView mMenuTitile;
    @Bind(R.id.myinfo_enterprise_layout)
    RelativeLayout mFirm_Layout;
    @Bind(R.id.myinfo_mynotice_layout)
    RelativeLayout mNotice_Layout;
    @Bind(R.id.fm_myinfo_usericon)
    CircleImageView mUserIcon;
    @Bind(R.id.fm_myinfo_username)
    TextView mUserText;
    @Bind(R.id.fm_myinfo_userserver)
    TextView mHotelText;
    @Bind(R.id.myinfo_main_layout)
    LinearLayout mMain_DataLayout;
    @Bind(R.id.myinfo_errorview)
    DataErrorView mErrorView;
    @Bind(R.id.myinfo_point)
    ImageView myinfo_point;
    @Bind(R.id.myinfo_vip_layout)
    RelativeLayout myinfo_vip_layout;
    @Bind(R.id.vip_time)
    TextView mVipTime;
    @Bind(R.id.vip_icon)
    TextView mVipIcon;
    private String cachedTradeId = null;
    private String cachedFirmId = null;
    /**
     * Token snapshot set in onUiReady and refreshUserInfo. The click handlers test this copy
     * rather than UserInfoHolder, so it can lag behind the holder until one of those runs.
     */
    private String userToken = null;
    private String cachedPhone = null;

    /**
     * Filled by the component in onCreate. Requests use presenter instead, which only setPresenter
     * assigns.
     */
    @Inject
    MyInfoPresenterImpl injectedPresenter;
    private MyInfoPresenter presenter;
    /**
     * Mirrors the user-visible hint; onResume refreshes only while it is true.
     */
    private boolean visibleToUser;
    /**
     * The last entity passed to showMemberInfo; clickVip forwards it to the membership screen when
     * it is not null.
     */
    private MemberEntity memberInfo;

    public static MyInfoPageFragment newInstance() {
        // Attaches an empty arguments bundle, so getArguments returns a bundle rather than null.
        Bundle args = new Bundle();
        MyInfoPageFragment fragment = new MyInfoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceStatus) {
        super.onCreate(savedInstanceStatus);
        // Both setters are required or build throws. The module wraps this fragment, and the
        // activity's application must be a JXMApplication for the cast to succeed.
        DaggerMyInfoPageComponent.builder().setAppModule(((JXMApplication) getActivity().getApplication()).getAppComponent()).setModule(new MyInfoModule(this)).build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound by this point, so the toolbar texts and the industry line from the
        // trade_name preference can be filled. The menu title gets a TradeSelectClickListener
        // built on this fragment.
        mTitleView.setText(getString(R.string.my_info));
        mMenuTitile.setText(getString(R.string.switch_industry));
        mHotelText.setText("所处行业 : " + getPreferences().getString("trade_name"));
        mMenuTitile.setOnClickListener(new TradeSelectClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10101 is the request code clickUser uses for the account screen. When it returns, the
        // page is redrawn from the holder's member whatever the result code is.
        if (requestCode == 10101) {
            showMemberInfo(UserInfoHolder.getMember());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a presenter and while visible, fresh member info is requested with the holder's
        // token and no phone. Without a presenter, a visible page falls back to the cached member.
        // A hidden page does nothing.
        if (presenter != null && visibleToUser) {
            presenter.requestMemberInfo(UserInfoHolder.getToken(), null, this);
        } else {
            if (visibleToUser) {
                showMemberInfo(UserInfoHolder.getMember());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag follows the hint that was just stored, which onResume reads later.
        if (getUserVisibleHint()) {
            visibleToUser = true;
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onUiReady(boolean isUiReady) {
        super.onUiReady(isUiReady);
        // When the UI is ready, take the token snapshot and draw the cached member; a false flag
        // changes nothing.
        if (isUiReady) {
            userToken = UserInfoHolder.getToken();
            showMemberInfo(UserInfoHolder.getMember());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_info_page;
    }

    @Override
    public void setPresenter(MyInfoPresenter presenter) {
        // A null argument is ignored, so any earlier presenter stays in place.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    @Override
    public void showLoading() {
        // Both loading methods check that the dialog exists and what state it is in, so a call in
        // the wrong state does nothing.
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

    /**
     * A signed-out user keeps the signed-out page; flag 1 (token no longer known) asks to log in;
     * any other code is told as a request failure.
     */
    @Override
    public void showError(int code) {
        hideLoading();
        // The token is read from the holder here, not from userToken, so a sign-out since the last
        // snapshot already counts.
        if (StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            refreshUserInfo();
        } else if (code == 1) {
            toLogin();
        } else {
            ErrorHandler.handle(code);
        }
    }

    /**
     * Nothing is retried here; showError reports request errors.
     */
    @Override
    public void onRetry(String errorMsg, int errCode) {

    }

    @SuppressWarnings("all")
    @OnClick(R.id.fm_myinfo_usericon)
    public void clickUser() {
        // Gated on the userToken snapshot. Request code 10101 makes onActivityResult redraw the
        // member when the account screen closes.
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            startActivityForResult(new Intent(getActivity(), AccountActivity.class), 10101);
        } else {
            toLogin();
        }
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_enterprise_layout)
    public void clickFirmManager() {
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            startActivity(new Intent(getContext(), FirmManagerActivity.class));
        } else {
            toLogin();
        }
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_mynotice_layout)
    public void clickPushNotice() {
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            // Membership flag 1 opens the notices. Any other flag shows the permission dialog
            // instead.
            if (UserInfoHolder.getMember().getBooleantype() == 1) {
                startActivity(new Intent(getContext(), MyNoticeActivity.class));

            } else {
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setTitle(getString(R.string.permisson_tips));
                dialog.setMessage(getString(R.string.permission_msg));
                dialog.setButtonText(getString(R.string.vip_no_now));
                dialog.show(getFragmentManager(), "noPer");
            }
        } else {
            toLogin();
        }
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_mytask_layout)
    public void clickPushTask() {
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            if (UserInfoHolder.getMember().getBooleantype() == 1) {
                // Tasks need both membership flag 1 and a hotel id. With an empty hotel id, a
                // toast asks for a firm first and the firm list opens with request code 100.
                if (StringUtils2.isEmpty((CharSequence) UserInfoHolder.getMember().getHotelId())) {
                    ToastUtils.show(getContext(), getString(R.string.add_firm_first));
                    startActivityForResult(new Intent(getContext(), FirmListActivity.class), 100);
                } else {
                    startActivity(new Intent(getContext(), TaskListActivity.class));
                }
            } else {
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setTitle(getString(R.string.permisson_tips));
                dialog.setMessage(getString(R.string.permission_msg));
                dialog.setButtonText(getString(R.string.vip_no_now));
                dialog.show(getFragmentManager(), "noPer");
            }
        } else {
            toLogin();
        }
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_mytest_layout)
    public void clickPushTest() {
        // Uses the same gates as clickPushTask but leads to the test screen.
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            if (UserInfoHolder.getMember().getBooleantype() == 1) {
                if (StringUtils2.isEmpty((CharSequence) UserInfoHolder.getMember().getHotelId())) {
                    ToastUtils.show(getContext(), getString(R.string.add_firm_first));
                    startActivityForResult(new Intent(getContext(), FirmListActivity.class), 100);
                } else {
                    startActivity(new Intent(getContext(), MyTestActivity.class));
                }
            } else {
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setTitle(getString(R.string.permisson_tips));
                dialog.setMessage(getString(R.string.permission_msg));
                dialog.setButtonText(getString(R.string.vip_no_now));
                dialog.show(getFragmentManager(), "noPer");
            }
        } else {
            toLogin();
        }
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_feedback_layout)
    public void clickFeedBack() {
        // Feedback, sharing and settings all open without a token check.
        startActivity(new Intent(getContext(), FeedBackActivity.class));
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_friendly_layout)
    public void clickShareOther() {
        startActivity(new Intent(getContext(), ShareActivity.class));
    }

    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_set_layout)
    public void clickSetting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    /**
     * @description 会员中心
     */
    @SuppressWarnings("all")
    @OnClick(R.id.myinfo_vip_layout)
    public void clickVip() {
        if (!StringUtils2.isEmpty((CharSequence) userToken)) {
            Intent intent = new Intent(getContext(), AccountVipCenterActivity.class);
            Bundle bundle = new Bundle();
            // The member goes in under "entity" only when it is known, while the bundle is always
            // attached under "bundle", so the receiving screen can get a bundle with no entity.
            if (memberInfo != null) {
                bundle.putSerializable("entity", memberInfo);
            }
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else {
            toLogin();
        }
    }

    @Override
    public void refreshUserInfo() {
        try {
            // When signed in, refresh the snapshot and request member info if a presenter exists,
            // passing this fragment as the callback. When signed out, clear the snapshot and reset
            // the view to its logged-out look.
            if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
                userToken = UserInfoHolder.getToken();
                if (presenter != null) {
                    presenter.requestMemberInfo(UserInfoHolder.getToken(), null, this);
                }
            } else {
                // Resets to the defaults: the default avatar, a log-in prompt, the stored industry
                // name, the firm row hidden, the plain VIP icon and empty VIP text.
                userToken = null;
                com.bumptech.glide.Glide.with(getActivity()).load(R.mipmap.ic_default_good_avatar).error(R.mipmap.ic_default_good_avatar).into(mUserIcon);
                mUserText.setText(getString(R.string.click_to_login));
                mHotelText.setText("所处行业 : " + getPreferences().getString("trade_name"));
                mUserText.setVisibility(View.VISIBLE);
                mFirm_Layout.setVisibility(View.GONE);
                // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds
                // variant, uses the drawable's existing bounds.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_vip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                mVipIcon.setCompoundDrawables(drawable, null, null, null);
                mVipTime.setText("");
            }
        } catch (Exception e) {
            // Any exception here is printed and swallowed, which can leave the view partly
            // updated.
            e.printStackTrace();
        }
    }

    @Override
    public void showMemberInfo(MemberEntity entity) {
        // memberInfo is replaced before the empty check, so after an empty entity, clickVip sends
        // whatever was passed.
        this.memberInfo = entity;
        hideLoading();
        if (!ObjectUtils.isEmpty(entity)) {
            // If the member has no industry id, or one that differs from the tradeid preference,
            // the presenter is asked for trade info with the preferred id, and onTradeSaved takes
            // the reply.
            if (StringUtils2.isEmpty((CharSequence) entity.getSubdivideid())
                    || !entity.getSubdivideid().equals(getPreferences().getString("tradeid"))) {
                presenter.requestTradeInfo(UserInfoHolder.getToken(), getPreferences().getString("tradeid"), this);
            }
            // A preference stored under the token itself and set to "1" shows a one-time dialog,
            // but only when personOrCompany is set. Its wording depends on whether personOrCompany
            // is 1. The preference is then rewritten to "0", so later calls skip the dialog.
            String status = AppPreferences.getDefault().getString(UserInfoHolder.getToken());
            if (status != null) {
                if ("1".equals(status)) {
                    if (entity.getPersonOrCompany() != null) {
                        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                        if (entity.getPersonOrCompany() == 1) {
                            dialog.setTitle(getString(R.string.buy_person_ok));
                            dialog.setMessage(getString(R.string.buy_person_ok_tips));
                        } else {
                            dialog.setTitle(getString(R.string.buy_firm_ok));
                            dialog.setMessage(getString(R.string.buy_firm_ok_tips));
                        }
                        dialog.setButtonText(getString(R.string.vip_no_now));
                        dialog.show(getFragmentManager(), "1111");
                        AppPreferences.getDefault().putString(UserInfoHolder.getToken(), "0");
                    }
                }
            }
            // Without a photo path, the avatar is chosen from the member's sex. With a path, Glide
            // loads it and falls back to ic_photo.
            if (StringUtils2.isEmpty((CharSequence) entity.getFilePath()) || entity.getFilePath() == null) {
                ViewUtils.loadGenderAvatar(getActivity(), entity.getSex(), mUserIcon);
            } else {
                com.bumptech.glide.Glide.with(getActivity()).load(entity.getFilePath()).error(R.mipmap.ic_photo).into(mUserIcon);
                mUserText.setVisibility(View.VISIBLE);
            }
            // A null membership flag leaves the VIP line as it was.
            if(entity.getBooleantype() != null){
                if (entity.getBooleantype() == 1) {
                    //已是会员
                    StringBuilder sb = new StringBuilder();
                    // For types 0 the line is made from the personOrCompany label, the trial label
                    // and the day count; for example, 7 days ends the text with "7天". Any other
                    // type shows a fixed company-user line. The enabled icon is set in both cases.
                    // Flag 0 changes only the text and keeps the earlier icon.
                    if (entity.getTypes() == 0) {
                        sb.append(entity.getPersonOrCompany() == 1 ? "企业" : "个人");
                        sb.append(entity.getTypes() == 0 ? "试用" : "");
                        sb.append("会员");
                        sb.append(entity.getDays() + "天");
                    } else {
                        sb.append("你已是企业用户");
                    }
                    mVipTime.setText(sb.toString());
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_vip_enable);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    mVipIcon.setCompoundDrawables(drawable, null, null, null);
                } else if (entity.getBooleantype() == 0) {
                    mVipTime.setText("您的会员已过期");
                }
            }
            // The firm row shows only when isManager is exactly "Y"; empty or any other value
            // hides it.
            if (!StringUtils2.isEmpty((CharSequence) entity.getIsManager())) {
                if ("Y".equals(entity.getIsManager())) {
                    mFirm_Layout.setVisibility(View.VISIBLE);
                } else {
                    mFirm_Layout.setVisibility(View.GONE);
                }
            } else {
                mFirm_Layout.setVisibility(View.GONE);
            }
            if (!StringUtils2.isEmpty((CharSequence) entity.getName())) {
                mUserText.setText(entity.getName());
            } else {
                mUserText.setText("");
            }
            // With a hotel name, the line reads name(code) and the member's industry id is stored
            // as tradeid, which the check above compares on the next call. Otherwise the stored
            // industry name is shown.
            if (!StringUtils2.isEmpty((CharSequence) entity.getHotelName())) {
                mHotelText.setText(entity.getHotelName() + "(" + entity.getHotelCode() + ")");
                getPreferences().putString("tradeid", entity.getSubdivideid());
            } else {
                mHotelText.setText("所处行业 : " + getPreferences().getString("trade_name"));
            }
            // The myinfo_point marker follows the myinfo_applicant preference.
            if (AppPreferences.getDefault().getBoolean("myinfo_applicant")) {
                myinfo_point.setVisibility(View.VISIBLE);
            } else {
                myinfo_point.setVisibility(View.GONE);
            }

            // Checks the holder's member rather than the entity. The switch label shows only while
            // that member has no hotel id.
            if (memberInfo != null && StringUtils2.isEmpty((CharSequence) UserInfoHolder.getMember().getHotelId())) {
                mMenuTitile.setText("切换");
            } else {
                mMenuTitile.setText("");
            }
        }
    }

    @Override
    public void onTradeSaved(int isSuccess) {
        hideLoading();
        // Result 1 refreshes, then clears the holder's user info and shows the switch label and
        // the stored industry. Result 500 shows a failure toast, and other codes only hide the
        // loading dialog. After that, a holder member with a hotel id blanks the label again.
        if (isSuccess == 1) {
            refreshUserInfo();
            UserInfoHolder.clearUserInfo();
            mMenuTitile.setText("切换");
            mHotelText.setText("所处行业 : " + getPreferences().getString("trade_name"));
        } else if (isSuccess == 500) {
            ToastUtils.show(getContext(), "行业保存失败！");
        }
        if (UserInfoHolder.getMember() != null && !StringUtils2.isEmpty((CharSequence) UserInfoHolder.getMember().getHotelId())) {
            mMenuTitile.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view has been torn down.
        ButterKnife.unbind(this);
    }
}
