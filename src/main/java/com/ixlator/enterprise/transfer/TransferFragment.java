/*
 * Shows the member whose rights are being transferred and drives a two-step flow through
 * TransferPresenter. Tapping the timer reads the signed-in user's mobile and has the presenter
 * validate it; on success the fragment starts the countdown and requests a verification code.
 * Tapping confirm submits the entered code with the current token and the phone from the intent.
 * pendingAction records the last step so a retry can repeat it, and showError maps codes to login,
 * the error view, toasts or ErrorHandler.
 */
package com.ixlator.enterprise.transfer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.CircleImageView;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.TimerTextView;
import com.ixlator.entity.BaseEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

public class TransferFragment extends BaseFragment implements LoadingView, TransferView {

    @Bind(R.id.permission_icon)
    CircleImageView mIconView;
    @Bind(R.id.permission_nameview)
    TextView mNameView;
    @Bind(R.id.permission_roleview)
    TextView mDepartView;
    @Bind(R.id.permission_code_icon)
    TimerTextView mTimerText;
    @Bind(R.id.permission_code_editview)
    EditText mCodeView;
    @Bind(R.id.permission_errorview)
    DataErrorView mErrorView;

    /**
     * Phone of the target member, read from the intent; changeRight submits it. mobile holds the
     * signed-in user's number, which the code request uses.
     */
    private String phone;
    private String userName;
    private String departRole;
    private String filePath;
    private String code;
    private String mobile;
    private String token = null;
    private TransferPresenter presenter;
    /**
     * 0 before any action, 1 after a code request, 2 after a submit; onRetry replays the matching
     * click.
     */
    private int pendingAction = 0;

    public static TransferFragment newInstance() {
        Bundle args = new Bundle();
        TransferFragment fragment = new TransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter must already be set through setPresenter, which the activity's injection
        // triggers when it builds the presenter.
        presenter.start();
        phone = getActivity().getIntent().getStringExtra("phone");
        userName = getActivity().getIntent().getStringExtra("name");
        departRole = getActivity().getIntent().getStringExtra("depart_role");
        filePath = getActivity().getIntent().getStringExtra("filepaht");

        mNameView.setText(userName);
        mDepartView.setText(departRole);
        // Loads the avatar from the intent path and falls back to the default icon when loading
        // fails.
        com.bumptech.glide.Glide.with(getContext())
                .load(filePath)
                .error(R.mipmap.icon_touxiang)
                .into(mIconView);
        // Makes this fragment the listener of the error view that showError reveals for
        // network-type codes.
        mErrorView.setErrorListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void setPresenter(TransferPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.permission_code_icon)
    public void clickTimer() {
        // The number comes from the stored user info, not the intent. An empty value ends in
        // showError(2501) and an invalid one in showError(2502).
        mobile = UserInfoHolder.getUserInfo().getMemberVo().getMobile();
        presenter.checkPhone(mobile);
        // Set after checkPhone returns, which may already have called back into onPhoneLoaded or
        // showError.
        pendingAction = 1;
    }

    @OnClick(R.id.permission_sure_icon)
    public void clickFinishEvent() {
        token = UserInfoHolder.getToken();
        code = mCodeView.getText().toString();
        // An empty code is rejected with a toast, so no request is made and pendingAction keeps
        // its earlier value.
        if (StringUtils2.isEmpty(code)) {
            ToastUtils.showToast(getContext(), getString(R.string.err_input_code));
        } else {
            // This fragment is also passed as the request callback, alongside the presenter's own
            // view calls.
            presenter.changeRight(token, phone, code, this);
            pendingAction = 2;
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from BaseFragment. The isShowing checks keep it from being shown
        // twice or dismissed while hidden.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCodeSent(BaseEntity entity) {
        hideLoading();
    }

    @Override
    public void onPhoneLoaded(String phone) {
        // The countdown starts before the request is sent, so it keeps running even if the code
        // request fails.
        mTimerText.setEnabled(true);
        mTimerText.startTimer();
        presenter.sendVerifyCode(phone, "POWER", this);
    }

    @Override
    public void onTransferDone(BaseEntity entity) {
        // A successful transfer closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onRetry(String method, int errCode) {
        // Only 1 and 2 are replayed. Any other value, including the initial 0, does nothing.
        switch (pendingAction) {
            case 1://发送验证码
                clickTimer();
                break;
            case 2://提交
                clickFinishEvent();
                break;
        }
    }

    @Override
    public void showError(int errCode) {
        hideLoading();
        // Codes come from checkPhone (2501, 2502), from subscriber errors (1001, -1) or from the
        // server flag. For example, a response with flag 1 sends the user to login.
        switch (errCode) {
            case 1:
                toLogin();
                break;
            case 1001://网络或服务器错误
            case 1004:
            case 6:
            case 5050:
            case -1:
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.showErrorCode(errCode);
                break;
            case 2501:
                ToastUtils.showToast(getContext(), getString(R.string.err_input_phone));
                break;
            case 2502:
                ToastUtils.showToast(getContext(), getString(R.string.err_invalid_phone));
                break;
            // Every code not listed, including other server flags, goes to ErrorHandler.
            default:
                ErrorHandler.handle(errCode);
        }
    }
}
