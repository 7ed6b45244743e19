/*
 * Fragment screen where a member edits the firm name, province and city, street address and
 * industry subdivision. It fills the fields from the stored member and collects province, city and
 * subdivision through an address picker. saveFirm validates the input before handing it to the
 * presenter. Changing the industry needs a verification step: a dialog asks to send a code, a
 * popup collects it, and a successful check loads the subdivision tree into the picker. Results
 * return through the EditFirmView callbacks, which either update the member and finish the
 * activity or route an error code through showError.
 */
package com.ixlator.enterprise.editfirm;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.address.AddressPicker;
import com.ixlator.address.AddressSelectListener;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.entity.FirmEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.SubdivideEntity;
import com.ixlator.utils.AnimationHelper;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.view.VerificationCodeInput;

public class EditFirmFragment extends BaseFragment implements AddressSelectListener, LoadingView, EditFirmView {
    @Bind(R.id.firm_name_edit)
    EditText mFirm_NameView;
    @Bind(R.id.firm_address_edit)
    EditText mFirm_AddressView;
    @Bind(R.id.firm_location_text)
    TextView mFirm_ProvinceView;
    @Bind(R.id.firm_finish_text)
    TextView mFinish_textView;
    @Bind(R.id.error_view)
    DataErrorView mDataErrorView;
    @Bind(R.id.create_enterprise_trade)
    TextView createEnterpriseTrade;
    /**
     * Created once and reused; this fragment is its listener for both city and subdivision
     * choices.
     */
    private AddressPicker cityPicker;
    /**
     * Set by the presenter through setPresenter when the presenter is injected.
     */
    EditFirmPresenter presenter;
    /**
     * Member snapshot taken in showFirmInfo; onFirmSaved writes the new values into it and stores
     * it back.
     */
    MemberEntity member;
    private String hotelName = null;
    private String address = null;
    private String city = null;
    private String province = null;
    /**
     * Display text only: province and city concatenated with no separator.
     */
    private String provinceCity = null;
    /**
     * Required by saveFirm; filled from the member and replaced by onSubdivideSelected.
     */
    private String subdivideId = null;
    /**
     * Last subdivision tree returned by the presenter.
     */
    private SubdivideEntity subdivide;
    private String subdivideName;
    /**
     * Verification code popup; onVerifySuccess dismisses it, and its dismiss listener fades the
     * background back in.
     */
    private PopupWindow popupWindow;
    private VerificationCodeInput verificationCodeInput;

    /**
     * Name stored on the member at the last saveFirm attempt; set to null when the member has no
     * name.
     */
    private String savedHotelName = null;


    /**
     * Attaches an empty arguments bundle so that getArguments() is non-null for this fragment.
     */
    public static EditFirmFragment newInstance() {
        Bundle args = new Bundle();
        EditFirmFragment fragment = new EditFirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EditFirmFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_firm_detail_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the picker only on the first call, so later onActivityCreated calls keep the
        // same picker and listener.
        if (cityPicker == null) {
            cityPicker = new AddressPicker(getContext());
            cityPicker.setListener(this);
        }
        mFinish_textView.setVisibility(View.GONE);
        showFirmInfo();
    }

    /**
     * Reads the member from UserInfoHolder and copies its fields into both local state and the
     * views; with no member, the views are set from whatever the fields already hold, which is
     * null on first load.
     */
    public void showFirmInfo() {
        member = UserInfoHolder.getMember();
        if (member != null) {
            hotelName = member.getHotelName();
            address = member.getAddress();
            subdivideName = member.getSubdividename();
            subdivideId =member.getSubdivideid();
            provinceCity = member.getProvince() + member.getCity();
            province = member.getProvince();
            city = member.getCity();
        }
        mFirm_NameView.setText(hotelName);
        mFirm_ProvinceView.setText(provinceCity);
        createEnterpriseTrade.setText(subdivideName);
        mFirm_AddressView.setText(address);
        // Registers this fragment for the error view's retry, which lands in onRetry and reruns
        // saveFirm.
        mDataErrorView.setErrorListener(this);
    }

    @Override
    public void setPresenter(EditFirmPresenter presenter) {
        // A null argument is ignored, so a presenter that was once set is not cleared.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from BaseFragment; the checks keep show and dismiss from repeating
        // on a dialog already in that state.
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

    @OnClick(R.id.firm_location_text)
    public void clickCityEvent() {
        cityPicker.showCityPicker();
    }

    @OnClick(R.id.create_enterprise_trade)
    public void clickTrade() {
        // The dialog's confirm action goes through VerifyRequestCallback, which asks the presenter
        // to send a code to the member's mobile.
        TipDialogFragment dialog = new TipDialogFragment();
        dialog.show(getFragmentManager(), "exitquit");
        dialog.setTitleText(getString(R.string.request_verification_code));
        dialog.setConfirmText("发送验证码");
        dialog.setConfirmListener(new VerifyRequestCallback(this));
    }

    /**
     * Validates in order and stops at the first failure: province and city must be set (error
     * 1202), the member must have a hotel name (error 1205), and a subdivision must be chosen
     * (toast). The name falls back to the member's current name when the field is empty. Any
     * exception is printed and dropped, and loading is not started on that path.
     */
    @Override
    public void saveFirm() {
        try {

            if (StringUtils2.isEmpty((CharSequence) province) || StringUtils2.isEmpty((CharSequence) city)) {
                showError(1202);
                return;
            }

            // A blank field sets the address to null rather than keeping the member's old address.
            if (mFirm_AddressView != null && !StringUtils2.isEmpty(mFirm_AddressView.getText())) {
                address = mFirm_AddressView.getText().toString();
            }
            else {
                address = null;
            }

            if (ObjectUtils.isNull(member) || StringUtils2.isEmpty((CharSequence) member.getHotelName())) {
                savedHotelName = null;
                showError(1205);
                return;
            }
            savedHotelName = member.getHotelName();
            hotelName = mFirm_NameView.getText().toString();
            // If the user cleared the name field, the stored name is submitted instead; it was
            // checked non-empty above, so the name sent is never empty.
            if (StringUtils2.isEmpty((CharSequence) hotelName)) {
                hotelName = member.getHotelName();
            }

            if (StringUtils2.isEmpty((CharSequence) subdivideId)) {
                ToastUtils.showToast(getContext(), "请选择所属行业");
                return;
            }

            // The chosen id goes into preferences before the request, so it is kept even if the
            // save then fails.
            getPreferences().putString("tradeid", subdivideId);
            // This fragment is passed as the request callback; the outcome arrives through
            // onFirmSaved or showError from the presenter's subscriber.
            presenter.updateFirm(
                    UserInfoHolder.getToken(),
                    hotelName,
                    province,
                    city,
                    address,
                    subdivideId,
                    this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVerificationNeeded() {
        hideLoading();
        showVerificationPopup();
    }

    @Override
    public void onVerifySuccess() {
        hideLoading();
        popupWindow.dismiss();
        presenter.loadSubdivideTree(this);
    }

    private void showVerificationPopup() {
        // Keeps a second popup from stacking on one that is already showing; a dismissed popup is
        // rebuilt from a fresh layout.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.dialog_verify_code_layout, null);
        verificationCodeInput = (VerificationCodeInput) view.findViewById(R.id.view_verification_code);
        // Each completed code entry is sent to the presenter for checking through
        // VerificationCodeListener.
        verificationCodeInput.setInputListener(new VerificationCodeListener(this));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(createEnterpriseTrade, Gravity.CENTER, 0, 0);
        // A dismissal by any route fades the window back in through restoreBackground.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // Dims the activity window to alpha 0.7 while the popup is up.
        setBackgroundAlpha(0.7f);
    }

    /**
     * Animates window alpha from 0.7, the dim set in showVerificationPopup, back to 1.0 with a
     * duration value of 350; each step goes through BackgroundAnimationListener.
     */
    public void restoreBackground() {
        AnimationHelper helper = new AnimationHelper();
        helper.setValues(0.7f, 1.0f, 350L);
        helper.setCallback(new BackgroundAnimationListener(this));
        helper.start();
    }

    /**
     * The attributes must be written back with setAttributes for the new alpha to take effect;
     * dim-behind is turned on as well.
     */
    private void setBackgroundAlpha(float alpha) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onSubdivideLoaded(SubdivideEntity subdivide) {
        this.subdivide = subdivide;
        hideLoading();
        if (ListUtils.isEmpty(subdivide.getData())) {
            showError(99);
            return;
        }
        cityPicker.showSubdividePicker(subdivide.getData());
    }

    @Override
    public void onFirmSaved(FirmEntity entity) {
        hideLoading();
        member.setCity(city);
        member.setHotelName(hotelName);
        member.setProvince(province);
        UserInfoHolder.setMember(member);
        ToastUtils.showToast(getContext(), getString(R.string.firm_update_successful));
        Intent resultIntent = new Intent();
        getActivity().setResult(100, resultIntent);
        getActivity().finish();
    }

    @Override
    public void showError(int error) {
        hideLoading();
        if (verificationCodeInput != null) {
            verificationCodeInput.clearInput();
        }
        switch (error) {
            // Example: a failed save request sends 1001, so the error view appears and its retry
            // reruns saveFirm.
            case -1:
            case 6:
            case 500:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(error);
                break;
            case 1:
                toLogin();
                break;
            case 1202:
                ToastUtils.showToast(getActivity(), getString(R.string.address_is_not_complete));
                break;
            case 1204:
                ToastUtils.showToast(getActivity(), getString(R.string.verification_code_error));
                break;
            case 1205:
                ToastUtils.showToast(getActivity(), getString(R.string.please_enter_username));
                break;
            case 99:
                ToastUtils.showToast(getActivity(), getString(R.string.network_error_retry));
                break;
            default:
                if(error == 31){
                    ErrorHandler.handle(3);
                }else{
                    ErrorHandler.handle(error);
                }
                break;
        }

    }

    @Override
    public void onRetry(String msg, int code) {
        saveFirm();
    }

    @Override
    public void onCitySelected(String province, String city) {
        this.province = province;
        this.city = city;
        mFirm_ProvinceView.setText(this.province + this.city);
    }

    @Override
    public void onSubdivideSelected(String p, String c, String id) {
        createEnterpriseTrade.setText(p + c);
        subdivideId = id;
    }
}
