/*
 * Shows the logged-in member's account and runs the one firm-membership action that fits the
 * member's state, using the member cached in UserInfoHolder and a fresh copy requested through
 * AccountPresenter. onCreate wires the views, builds the Dagger component, shows the cached member
 * at once and then asks the presenter for a new copy. Results come back through the AccountView
 * callbacks, which redraw the screen or route error codes. The member field is the shared state:
 * loading, the bottom label and clickAction all read it, and the last two sort it into the same
 * three cases (no firm, pending, in a firm).
 */
package com.ixlator.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.accountEdit.AccountEditAcitvity;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.cusview.dialog.ChoiceDialogFragment;
import com.ixlator.cusview.dialog.ChoiceListener;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.photo.PhotoSelectorActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.ViewUtils;

import javax.inject.Inject;

/**
 * 我的账号: shows the member; the bottom action leaves the firm, withdraws a pending application
 * (a firm but no manager flag yet) or, without a firm, opens the firm list to join one. The avatar
 * opens the photo picker, the toolbar item the profile editor; the member is reloaded on return.
 */
public class AccountActivity extends BaseActivity implements AccountView, ErrorListener, ChoiceListener {
    /**
     * Public static handle on the current screen; onDestroy clears it only while it still refers
     * to the instance being destroyed.
     */
    public static AccountActivity instance;

    @Inject
    MemberPresenter presenter;
    /**
     * Filled through setPresenter, not by the injector; loadMember, clickAction and onChoice all
     * call it.
     */
    private AccountPresenter accountPresenter;
    /**
     * The member last shown; null when none is stored, in which case no reload is sent and the
     * action opens the firm list.
     */
    private MemberEntity member;
    private DataErrorView mDataErrorView;
    private TextView mActionView;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.account_title);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem(getString(R.string.account_edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1; onActivityResult reloads the member for any result, so saved
                // edits show on return.
                startActivityForResult(new Intent(AccountActivity.this, AccountEditAcitvity.class), 1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mDataErrorView = (DataErrorView) findViewById(R.id.account_errorview);
        mDataErrorView.setErrorListener(this);
        findViewById(R.id.account_manager_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2; the reload on return picks up a changed avatar path.
                startActivityForResult(new Intent(AccountActivity.this, PhotoSelectorActivity.class), 2);
            }
        });
        mActionView = (TextView) findViewById(R.id.account_exitandjoin);
        mActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction();
            }
        });
        // Injection runs before the first load below, because loadMember calls accountPresenter.
        DaggerAccountComponent.builder()
                .appComponent(((JXMApplication) getApplication()).getAppComponent())
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
        // Showing the cached copy first also sets member, which loadMember needs; without it no
        // request would go out.
        showMember(UserInfoHolder.getMember());
        loadMember();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have taken the field, so it is cleared only if it still
        // points here.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every return, for both request codes and any result code, cancel included.
        loadMember();
    }

    private void loadMember() {
        if (member != null) {
            accountPresenter.enterMember(UserInfoHolder.getToken(), member.getId(), this);
        }
    }

    /**
     * A firm id with an empty manager flag counts as pending: hotelId "12" with isManager "" is
     * pending, with "1" it is not. Callers must make sure member is non-null.
     */
    private boolean isPending() {
        return !StringUtils2.isEmpty(member.getHotelId()) && StringUtils2.isEmpty(member.getIsManager());
    }

    void clickAction() {
        // The null check comes first, so isPending never sees a null member.
        if (member == null || StringUtils2.isEmpty(member.getHotelId())) {
            startActivity(new Intent(this, FirmListActivity.class));
        } else if (isPending()) {
            accountPresenter.quitApply(UserInfoHolder.getToken(), this);
        } else {
            // Leaving the firm needs a confirmation; the dialog's onChoice sends the delete.
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.show(getSupportFragmentManager(), "exitFirm");
            dialog.setListener(this);
        }
    }

    @Override
    public void onChoice() {
        accountPresenter.deleteMember(UserInfoHolder.getToken(), member.getId(), this);
    }

    @Override
    public void setPresenter(AccountPresenter presenter) {
        this.accountPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Both guards keep repeated calls from showing or dismissing the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMember(MemberEntity member) {
        // The dialog is hidden before the null check, so a null result still ends the spinner; on
        // null the fields keep their old text.
        hideLoading();
        this.member = member;
        if (member == null) {
            return;
        }
        mDataErrorView.setVisibility(View.GONE);
        if (StringUtils2.isEmpty(member.getFilePath())) {
            ViewUtils.loadGenderAvatar(this, member.getSex(), (ImageView) findViewById(R.id.account_manager_icon));
        } else {
            com.bumptech.glide.Glide.with(this).load(member.getFilePath()).into((ImageView) findViewById(R.id.account_manager_icon));
        }
        setText(R.id.account_manager_name, member.getName());
        setText(R.id.account_phone, member.getMobile());
        setText(R.id.account_jobnumber, member.getCode());
        setText(R.id.account_time, member.getEntryDate());
        setText(R.id.account_enterprise_name, member.getHotelName());
        // Department and role appear only when the member has a firm and a department name:
        // "Sales" and "Clerk" give "Sales—Clerk"; otherwise null makes setText show the
        // placeholder.
        setText(R.id.account_department_name, StringUtils2.isEmpty(member.getHotelId())
                || StringUtils2.isEmpty(member.getDepartmentName()) ? null
                : member.getDepartmentName() + "—" + member.getRoleName());
        // Same order as clickAction: no firm gives join, pending gives withdraw, anything else
        // gives leave.
        mActionView.setText(StringUtils2.isEmpty(member.getHotelId()) ? R.string.account_join_firm
                : isPending() ? R.string.account_quit_apply : R.string.account_exit_firm);
    }

    /**
     * Null or empty text is replaced by the no-content string.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(StringUtils2.isEmpty(text) ? getString(R.string.app_child_no_content) : text);
    }

    @Override
    public void onDeleted() {
        ToastUtils.show(this, getString(R.string.account_exit_success));
    }

    @Override
    public void onQuit(MemberEntity member) {
        // After the withdrawal, the stored member is cleared and the screen is redrawn from
        // whatever UserInfoHolder now returns.
        UserInfoHolder.clearMemberInfo();
        showMember(UserInfoHolder.getMember());
        ToastUtils.show(this, getString(R.string.account_quit_success));
    }

    @Override
    public void showError(int code) {
        hideLoading();
        // These four codes show the error view with its retry; code 1 opens login without closing
        // this screen; any other code goes to ErrorHandler.
        switch (code) {
            case -1:
            case 6:
            case 1001:
            case 1004:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(code);
                break;
            case 1:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                ErrorHandler.handle(code);
                break;
        }
    }

    @Override
    public void onRetry(String text, int code) {
        // Retry simply reloads, and does nothing when no member is held.
        loadMember();
    }
}
