/*
 * Shows content details in a fragment. It reads type, id and URL from its arguments, asks the
 * presenter for information or business details, and, when a URL is present, loads that page in a
 * WebView. The presenter arrives through setPresenter and reports back through the ConDetailsView
 * methods, each of which hides the loading dialog. The WebView is paused, resumed and destroyed
 * along with the fragment.
 */
package com.ixlator.contentdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.entity.IfyDetailsEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;

public class ConDetailsFragment extends BaseFragment implements ConDetailsView {

    @Bind(R.id.mWebView)
    WebView mWebView;

    /**
     * Set only through setPresenter; onActivityCreated uses it without a check, so it must be set
     * by then.
     */
    private ConDetailsModel presenter;

    private String extraValue;

    /**
     * 文章类型
     */
    private String classifyType;
    /**
     * 文章ID
     */
    private String classifyId;
    /**
     * 详情页面Url
     */
    private String classifyUrl;


    /**
     * Stores the values under the same keys onActivityCreated reads, so they are kept in the
     * arguments bundle when the fragment is recreated.
     */
    public static ConDetailsFragment newInstance(String classifyType, String classifyId, String classifyUrl) {
        Bundle arguments = new Bundle();

        arguments.putString("classifytype", classifyType);
        arguments.putString("classifyid", classifyId);
        arguments.putString("classifyurl", classifyUrl);

        ConDetailsFragment fragment = new ConDetailsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            classifyType = getArguments().getString("classifytype");
            classifyId = getArguments().getString("classifyid");
            classifyUrl = getArguments().getString("classifyurl");
        }

        // A non-empty URL wins and loads information plus the page; otherwise "classifybus" loads
        // business details and any other non-empty type loads information; with neither, error 6
        // is shown. For example, an empty URL with type "classifybus" calls loadBusiness.
        if (!StringUtils2.isEmpty(classifyUrl)) {
            presenter.loadInformation(classifyId, this);
            setupWebView();
        } else if (!StringUtils2.isEmpty(classifyType)) {
            if (classifyType.equals("classifybus")) {
                presenter.loadBusiness(classifyId, this);
            } else {
                presenter.loadInformation(classifyId, this);
            }
        } else {
            showError(6);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_condetails;
    }

    @Override
    public void setPresenter(ConDetailsModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showDetails(IfyDetailsEntity details) {
        hideLoading();
    }

    public void setupWebView() {

        WebSettings mWebSettings = mWebView.getSettings();
        mWebView.clearCache(true);
        mWebView.setWebViewClient(new ConDetailsWebViewClient(this));
        // 支持js
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings
                .setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);

        // 按屏幕密度设置默认缩放
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Chooses a default zoom by exact densityDpi: 240 and the xhigh and tv constants give FAR,
        // 160 gives MEDIUM, 120 gives CLOSE, and any other density keeps the WebView default.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

        mWebView.loadUrl(classifyUrl);
    }

    @Override
    public void showInformation(IfyDetailsEntity details) {

        hideLoading();
    }

    @Override
    public void showError(int error) {

        hideLoading();

        switch (error) {
            // Error 1 sends the user to login; every other code, including the -1 and 1001 from
            // the subscribers and 6 from onActivityCreated, goes to ErrorHandler.
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(error);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        // pauseTimers acts on every WebView in the process, so it must stay paired with
        // resumeTimers in onResume.
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.resumeTimers();
        mWebView.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroys the WebView before the base class tears down the view, then nulls the field to
        // drop the reference.
        mWebView.destroy();
        mWebView = null;
        super.onDestroyView();
    }

}
