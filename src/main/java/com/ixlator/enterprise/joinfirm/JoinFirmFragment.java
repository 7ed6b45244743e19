/*
 * Runs the join-firm form. It fills the name, phone and firm fields, lets the user pick a
 * department and role through DepartmentActivity, and on confirmation asks the presenter to save
 * the membership. The presenter arrives through setPresenter during injection and reports back
 * through onSaveSuccess or onSaveError. The error view's retry reopens the confirmation dialog.
 */
package com.ixlator.enterprise.joinfirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.department.DepartmentActivity;
import com.ixlator.entity.FirmEntity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoutils.ErrorLogger;

public class JoinFirmFragment extends BaseFragment implements CloseListener, LoadingView, JoinFirmView {

    @Bind(R.id.submit_title_view)
    TextView mFrim_TextView;
    @Bind(R.id.submit_user_name)
    EditText mUserName_Edit;
    @Bind(R.id.submit_user_phone)
    TextView mUserPhone_Edit;
    @Bind(R.id.submit_layout)
    LinearLayout mMainLayout;
    @Bind(R.id.submit_errorview)
    DataErrorView mDataErrorView;
    @Bind(R.id.submit_department)
    RelativeLayout mSubmitDepartment;
    @Bind(R.id.submit_department_name)
    TextView mSubmitDepartmentName;

    //需要使用的参数
    private String firmName = null;
    /**
     * These values are gathered for the save request. departmentId and roleId stay null until a
     * department result arrives, and the save does not run while either is null.
     */
    private String firmId = null;
    private String userName = null;
    private String inputName = null;
    private String hotelName = null;
    private String userPhone = null;
    private String memberId = null;
    private String sex = null;
    private String memberCode = null;
    private String entryDate = null;
    private String hotelId = null;
    private String departmentId = null;
    private String roleId = null;

    /**
     * Assigned by setPresenter when the presenter binds itself; onClose expects it to be set.
     */
    private IJoinFirmPresenter presenter;

    public JoinFirmFragment() {
    }

    /**
     * Stores the first argument under the firmname key and the second under the hotel_id key,
     * which matches the order in which JoinFirmActivity passes them.
     */
    public static JoinFirmFragment newInstance(String firm_id, String firm, String user_name, String user_phone) {
        Bundle args = new Bundle();
        args.putString("firmname", firm_id);
        args.putString("hotel_id", firm);
        args.putString("userName", user_name);
        args.putString("userPhone", user_phone);
        JoinFirmFragment fragment = new JoinFirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != getArguments()) {
            firmName = getArguments().getString("firmname");
            hotelId = getArguments().getString("hotel_id");
            userName = getArguments().getString("userName");
            userPhone = getArguments().getString("userPhone");
        }
        // The member overrides both name and phone only when it exists and has a non-empty name.
        // The phone is then taken from it even if the member has no mobile number.
        if (!ObjectUtils.isNull(UserInfoHolder.getMember()) && !StringUtils2.isEmpty(UserInfoHolder.getMember().getName())) {
            userName = UserInfoHolder.getMember().getName();
            userPhone = UserInfoHolder.getMember().getMobile();
        }
        mUserName_Edit.setText(userName);
        // An empty firm name leaves the title view showing whatever text it already has.
        if (!StringUtils2.isEmpty(firmName)) {
            mFrim_TextView.setText(firmName);
        }
        mUserPhone_Edit.setText(userPhone);
        // Registers this fragment for retry callbacks, so onRetry runs when the error view asks to
        // retry.
        mDataErrorView.setErrorListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join_firm;
    }

    @Override
    public void setPresenter(IJoinFirmPresenter presenter) {
        if (null != presenter) {
            this.presenter = presenter;
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base class; the checks make a repeated show or hide call do
        // nothing.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.submit_icon_view)
    public void clickSumbit() {
        // The firm name is formatted into the dialog text. Confirming the dialog calls back into
        // onClose, which is where the save starts.
        String js_content = String.format(getString(R.string.firm_dialog_content), firmName);
        TipDialogFragment confirm_dialog = new TipDialogFragment();
        confirm_dialog.setConfirmListener(this);
        confirm_dialog.show(getFragmentManager(), "join");
        confirm_dialog.setTitleText(js_content);
    }

    @OnClick(R.id.submit_department)
    public void clickDepartment() {
        // The reply is handled in onActivityResult, which accepts it only when the result code is
        // 100.
        Intent intent = new Intent(getContext(), DepartmentActivity.class);
        intent.putExtra("hotel_id", hotelId);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClose() {
        // Runs when the confirm dialog reports back. It first requires a non-empty name, then both
        // a department and a role, and only then sends the request.
        if (null != mUserName_Edit && !StringUtils2.isEmpty(mUserName_Edit.getText())) {
            inputName = mUserName_Edit.getText().toString();
            if (null != departmentId && null != roleId) {
                // Member details come from the logged-in member if there is one. Otherwise they
                // are sent as null rather than kept from an earlier attempt.
                if (!ObjectUtils.isNull(UserInfoHolder.getMember())) {
                    sex = UserInfoHolder.getMember().getSex();
                    memberCode = UserInfoHolder.getMember().getCode();
                    memberId = UserInfoHolder.getMember().getId();
                } else {
                    memberCode = null;
                    sex = null;
                    memberId = null;
                }
                // The presenter shows the loading dialog before posting. onSaveSuccess and
                // onSaveError hide it again.
                presenter.saveMemberInfo(UserInfoHolder.getToken(), memberId, inputName, sex, memberCode, entryDate, hotelId, departmentId, roleId, this);
            }else{
                ToastUtils.showToast(getContext(),"必须选择部门与岗位!");
            }
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.join_firm_confirm_username));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ErrorLogger.log("====requestCode = " + requestCode + ";resultCode = " + resultCode);
        // Only a result code of 100 is accepted, whatever the request code. For example,
        // department Front and role Clerk display as Front_Clerk.
        if (resultCode == 100) {
            String depart = data.getStringExtra("depart_name");
            departmentId = data.getStringExtra("depart_id");
            roleId = data.getStringExtra("hotel_roleId");
            String hotelRoleName = data.getStringExtra("hotel_roleName");
            mSubmitDepartmentName.setText(depart + "_" + hotelRoleName);
        }
    }

    @Override
    public void onSaveSuccess(FirmEntity firmEntity) {
        hideLoading();
        ToastUtils.showToast(getContext(), getString(R.string.join_firm_saved));
        // Stores Y under the applyhotel key in the default preferences, then finishes the host
        // activity.
        AppPreferences.getDefault().putString("applyhotel", "Y");
        getActivity().finish();
    }

    @Override
    public void onSaveError(int errorCode) {
        hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 show the inline error view with that code; 1 sends the
        // user to login; any other code goes to ErrorHandler. For example, a failed request
        // arrives from JoinFirmSubscriber as 1001 and shows the error view.
        switch (errorCode) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorCode);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    @Override
    public void onRetry(String content, int parameter) {
        // Retrying reopens the confirmation dialog instead of sending the request directly, so the
        // name and department checks run again.
        clickSumbit();
    }
}
