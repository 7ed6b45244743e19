/*
 * Shows the enterprise registration form and acts as the presenter's view: it reads the form,
 * hands values to the presenter to validate and post, and reacts to the result. The presenter
 * arrives through setPresenter during injection. Province and city come only from the address
 * picker, and the token comes from the host activity's intent.
 */
package com.ixlator.register.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.R;
import com.ixlator.address.AddressPicker;
import com.ixlator.address.AddressSelectListener;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.entity.FirmEntity;
import com.ixlator.frimframe.frimdepartment.FrimDepartActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

public class EnterpriseFragment extends BaseFragment implements
        AddressSelectListener,
        EnterpriseView {

    private EnterprisePresenter presenter;

    @Bind(R.id.perfect_firm_name)
    EditText mFrimName_Edit;
    @Bind(R.id.perfect_firm_address)
    TextView mArea_Edit;
    @Bind(R.id.perfect_firm_detail)
    EditText mFrimAddress_Edit;
    @Bind(R.id.perfect_firm_username)
    EditText mUserName_Edit;

    /**
     * Captured at submit time, so the later registration call sends exactly the values that passed
     * validation.
     */
    private String firmName = null;
    private String token = null;
    /**
     * Province and city stay null until a city is picked, so validation reports code 2102 before
     * then.
     */
    private String province;
    private String city = null;
    private String address = null;
    private String userName = null;

    private AddressPicker picker;

    public static EnterpriseFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseFragment fragment = new EnterpriseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_firm;
    }

    @Override
    public void setPresenter(EnterprisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built lazily once per fragment instance and reused for every city pick.
        if (picker == null) {
            picker = new AddressPicker(getContext());
        }
        // The token is read only when the intent carries extras; otherwise it keeps its current
        // value.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            token = getActivity().getIntent().getStringExtra("token");
        }
        getView().findViewById(R.id.register_agreement_service).setOnClickListener(v -> startActivity(new Intent(getContext(), com.ixlator.agreement.AgreementActivity.class).putExtra("registrqtype", "enterprise")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so every result path can call this
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCitySelected(String province, String city) {
        this.province = province;
        this.city = city;
        // Joins both parts without a separator; for example, province "A" and city "B" display as
        // "AB".
        mArea_Edit.setText(province + city);
    }

    @Override
    public void onSubdivideSelected(String province, String city, String district) {
        //no impl
    }

    @OnClick(R.id.perfect_firm_address)
    public void clickCity() {
        picker.setListener(this);
        picker.showCityPicker();
    }

    @Override
    public void submitForm() {
        // Re-read on every submit, so edits made after a failed validation are picked up.
        firmName = mFrimName_Edit.getText().toString();
        address = mFrimAddress_Edit.getText().toString();
        userName = mUserName_Edit.getText().toString();

        presenter.validateAndSubmit(token, userName, firmName, province, city, address);
    }

    @Override
    public void submitRegistration() {
        // Passes this fragment as the request callback; the outcome arrives later through
        // onRegisterSuccess or showError.
        presenter.postRegistration(token, userName, firmName, province, city, address, this);
    }

    @Override
    public void onRegisterSuccess(FirmEntity entity) {
        hideLoading();
        // Stores the returned hotel id and marks the member as manager before opening the
        // department screen and closing this one.
        UserInfoHolder.getMember().setHotelId(entity.getHotelId());
        UserInfoHolder.getMember().setIsManager("Y");

        Intent intent = new Intent(getContext(), FrimDepartActivity.class);
        intent.putExtra("hotel_id", entity.getHotelId());
        intent.putExtra("frimframe", "frimregister");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onRegistered() {
        // Posts a login event on the shared bus, then finishes. Back and toolbar navigation both
        // reach this through the presenter's exit.
        BusProvider.getInstance().post("rxbusevent", "login");
        getActivity().finish();
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // Codes 2101 to 2103 come from local validation and each gets a specific message. Any
        // other code, such as a server flag, -1 or 1001, goes to the shared error handler.
        switch (errorCode) {
            case 2101:
                ToastUtils.show(getContext(), getString(R.string.perfect_firm_name_empty));
                break;
            case 2102:
                ToastUtils.show(getContext(), getString(R.string.perfect_firm_region_empty));
                break;
            case 2103:
                ToastUtils.show(getContext(), getString(R.string.perfect_user_name_empty));
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }
}
