/*
 * Form for registering a firm. It collects a name, a province and city, an optional street address
 * and an industry subdivision, checks them in clickFinish and asks the presenter to create the
 * firm. The presenter answers through CreateFirmView: onSubdivideLoaded opens the industry picker,
 * onFirmCreated updates the stored member and moves on to FrimDepartActivity, and showError routes
 * every failure code. A presenter must be set through setPresenter, and onActivityCreated must
 * have run, before any click is handled.
 */
package com.ixlator.enterprise.createfirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.account.AccountActivity;
import com.ixlator.address.AddressPicker;
import com.ixlator.address.AddressSelectListener;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.FirmEntity;
import com.ixlator.entity.SubdivideEntity;
import com.ixlator.frimframe.frimdepartment.FrimDepartActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

/**
 * 创建酒店
 *
 */
public class CreateFirmFragment extends BaseFragment implements AddressSelectListener, LoadingView, CreateFirmView
{
    ///////////////////////////////////////////////////////////////
    ///////////////				成员变量		//////////////////////

    @Bind(R.id.create_frim_layout)
    LinearLayout mMainLayout;
    @Bind(R.id.create_enterprise_name)
    EditText mFirm_NameView;
    @Bind(R.id.create_detail_address)
    EditText mFirm_AddressView;
    @Bind(R.id.create_enterprise_address)
    TextView mFirm_ProvinceView;
    @Bind(R.id.create_enterprise_finish)
    TextView mFinish_textView;
    @Bind(R.id.create_frim_errorview)
    DataErrorView mDataErrorView;

    @Bind(R.id.create_enterprise_trade)
    TextView createEnterpriseTrade;

    /**
     * Set by CreateFirmPresenterImpl.attach during the activity's injection; clickTrade and
     * clickFinish call it without a null check.
     */
    private CreateFirmPresenter presenter;

    private Thread loadingThread;

    /**
     * firmName and firmAddress hold trimmed text captured by clickFinish; province and city are
     * set only by onCitySelected, and both must be non-empty to submit.
     */
    private String firmName = null;
    private String firmAddress = null;
    private String district = null;
    private String city = null;
    private String province = null;

    /**
     * tradeId comes only from onSubdivideSelected and is required to submit; tradeName is refilled
     * from the logged-in member's name on each submit and sent as the request's name.
     */
    private String tradeId = null;
    private String tradeName = null;

    ///////////////////////////////////////////////////////////////
    ///////////////				初始化		//////////////////////

    public static CreateFirmFragment newInstance()
    {
        Bundle args = new Bundle();
        CreateFirmFragment fragment = new CreateFirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    ///////////////////////////////////////////////////////////////
    ///////////////				生命周期		//////////////////////

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_enterpriseregister2;
    }


    AddressPicker cityPicker;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The one picker serves both the city and the industry choice and is created only once, so
        // a later onActivityCreated keeps it and its listener.
        if(cityPicker == null)
        {
            cityPicker = new AddressPicker(getContext());
            cityPicker.setListener(this);
        }
        // A retry on the error view comes back through onRetry.
        mDataErrorView.setErrorListener(this);
    }


    @Override
    public void setPresenter(CreateFirmPresenter presenter)
    {
        if(presenter != null)
        {
            this.presenter = presenter;
        }
    }

    @Override
    public void showLoading()
    {
        // Shows only when a dialog exists and is not already showing, so repeated calls neither
        // stack nor fail on a missing dialog.
        if(loadingDialog != null && ! loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading()
    {
        if(loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }
    /**
     * Industry list kept after the first non-empty load, so later taps reuse it instead of
     * requesting again.
     */
    private SubdivideEntity subdivide;
    @OnClick(R.id.create_enterprise_trade)
    public void clickTrade()
    {
        if(subdivide == null)
        {
            presenter.loadSubdivides(this);
        }
        else
        {
            this.onSubdivideLoaded(subdivide);
        }
    }

    ///////////////////////////////////////////////////////////////
    ///////////////				点击事件		//////////////////////

    @OnClick(R.id.create_enterprise_address)
    public void clickCityEvent()
    {
        cityPicker.showCityPicker();
    }

    /**
     * 省市区选择回调
     */
    @Override
    public void onCitySelected(String province, String city)
    {
        this.province = province;
        this.city = city;
        mFirm_ProvinceView.setText(province + city);
    }

    @Override
    public void onSubdivideSelected(String s, String s1, String subDivideId)
    {
        // The two name parts are shown joined; only subDivideId is kept, and it is later sent as
        // subdivideId.
        createEnterpriseTrade.setText(s + s1);
        this.tradeId = subDivideId;
    }


    @OnClick(R.id.create_enterprise_finish)
    public void clickFinish()
    {
        // Checks run in order: name, then province and city, then industry, and the first failure
        // stops the submit. An empty name clears firmName and reports 1201.
        if(mFirm_NameView != null && ! StringUtils2.isEmpty(mFirm_NameView.getText()))
        {
            firmName = mFirm_NameView.getText().toString().trim();
            // A missing province or city reports 1202; the street address is optional and becomes
            // null when blank.
            if(! StringUtils2.isEmpty((CharSequence) province) && ! StringUtils2.isEmpty((CharSequence) city))
            {
                if(mFirm_AddressView != null && ! StringUtils2.isEmpty(mFirm_AddressView.getText()))
                {
                    firmAddress = mFirm_AddressView.getText().toString().trim();
                }
                else
                {
                    firmAddress = null;
                }

                if(! ObjectUtils.isNull(UserInfoHolder.getMember()) && ! StringUtils2.isEmpty((CharSequence) UserInfoHolder.getMember().getName()))
                {
                    tradeName = UserInfoHolder.getMember().getName();
                }
                else
                {
                    tradeName = null;
                }
                // A missing industry only shows a toast and returns, before the finish view is
                // disabled.
                if(StringUtils2.isEmpty((CharSequence) tradeId))
                {
                    ToastUtils.show(getContext(), "请选择所属行业");
                    return;
                }

                // The trade id is saved under tradeid before the request is sent, whether or not
                // creation later succeeds.
                getPreferences().putString("tradeid", tradeId);
                // Blocks repeat submits while the request runs; showError enables it again.
                mFinish_textView.setEnabled(false);
                // Example: member name M, name field " Hotel A " trimmed to "Hotel A", blank
                // address and tradeId 12 give createFirm(token, M, "Hotel A", province, city,
                // null, "12", this).
                presenter.createFirm(UserInfoHolder.getToken(), tradeName, firmName, province, city, firmAddress, tradeId, this);
            }
            else
            {
                showError(1202);
            }
        }
        else
        {
            firmName = null;
            showError(1201);
        }
    }

    @Override
    public void onFirmCreated(FirmEntity data)
    {

        hideLoading();
        ToastUtils.show(getContext(), getString(R.string.enterpriseRegistration_success));
        // Marks the held member as manager of the new hotel; this expects UserInfoHolder to hold a
        // member.
        UserInfoHolder.getMember().setHotelId(data.getHotelId());
        UserInfoHolder.getMember().setIsManager("Y");
        if(AccountActivity.instance != null)
        {
            AccountActivity.instance.finish();
        }
        Intent successIntent = new Intent(getContext(), FrimDepartActivity.class);
        successIntent.putExtra("hotel_id", data.getHotelId());
        successIntent.putExtra("frimframe", "frimregister");
        startActivity(successIntent);
        getActivity().finish();
    }

    @Override
    public void onSubdivideLoaded(SubdivideEntity subdivide)
    {
        hideLoading();
        // An empty or missing list shows the generic request error (99) instead of an empty
        // picker, and is not kept, so the next tap asks again.
        if(ListUtils.isEmpty(subdivide.getData()))
        {
            showError(99);
        }
        else
        {
            this.subdivide = subdivide;
            // The pick comes back through onSubdivideSelected.
            cityPicker.showSubdividePicker(subdivide.getData());
        }
    }

    /**
     * 错误提示
     */
    @Override
    public void showError(int errorCode)
    {
        // Every code, including the local validation codes, hides loading and re-enables the
        // finish view.
        hideLoading();
        mFinish_textView.setEnabled(true);
        // Codes -1, 6, 1001, 1004 and 5050 show the error view with the code; 1 goes to login;
        // 1201, 1202 and 99 show toasts. Anything else, for example a flag of 7 from
        // AddFirmSubscriber, goes to ErrorHandler.handle.
        switch(errorCode)
        {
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
            case 1201:
                ToastUtils.show(getActivity(), getString(R.string.createFirm_hanlden_retry2));
                break;
            case 1202:
                ToastUtils.show(getActivity(), getString(R.string.createFirm_hanlden_retry7));
                break;
            case 99:
                ToastUtils.show(getActivity(), getString(R.string.createRequest_error));
                break;
            default:
                ErrorHandler.handle(errorCode);
        }
    }

    @Override
    public void onRetry(String tag, int params)
    {
        // Tag and params are ignored, so every retry re-runs the whole submit, including its
        // checks.
        clickFinish();
    }

}
