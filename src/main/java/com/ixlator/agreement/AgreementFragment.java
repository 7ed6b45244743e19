/*
 * Shows the agreement page in a WebView. When the activity is created it reads the registration
 * type from its arguments, sets the title, clears the WebView cache, and installs a client that
 * loads a bundled error page when the main page fails. It then enables JavaScript, turns off
 * caching, picks a default zoom from the screen density, and loads the page from the network.
 */
package com.ixlator.agreement;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.entity.WebpageEntity;

public class AgreementFragment extends BaseFragment implements AgreementView {
    private String registrationType;
    private String cachedType;

    /**
     * The type goes into the arguments bundle under registrqtype, which Android keeps when it
     * re-creates the fragment.
     */
    public static AgreementFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("registrqtype", type);
        AgreementFragment fragment = new AgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agreement_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are absent if the fragment was built without newInstance; the type then stays
        // null.
        if (this.getArguments() != null) {
            this.registrationType = getArguments().getString("registrqtype");
        }
        mTitleView.setText(getString(R.string.agreement_page_title));
        WebSettings settings = mWebView.getSettings();
        //清空webView的缓存
        mWebView.clearCache(true);

        // Page start and finish are ignored; only errors lead to action.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failure of the main page replaces the page with the bundled error.html.
                if (request.isForMainFrame()) {
                    mWebView.loadUrl("file:///android_asset/error.html");
                }
            }

            // Returning false lets the WebView load each navigated URL itself instead of passing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

        });

        // These settings come after the client is set and before the load, so they apply to the
        // first page.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，只从网络获取数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用网页viewport声明的宽度
        settings.setUseWideViewPort(false);
        // 以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // DisplayMetrics 结构用来封装屏幕密度的信息
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 获取屏幕密度
        int densityDpi = dm.densityDpi;
        // Known densities set a default zoom: 240, 320 and 213 get FAR, the platform default gets
        // MEDIUM, and 120 gets CLOSE. Any other density, e.g. 480, keeps the WebView's default
        // zoom.
        if (densityDpi == 240) {
            // 高分辨率
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_DEFAULT) {
            // 中等分辨率
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            // 低分辨率
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            // 超过高分辨率
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            // TV分辨率
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        // Loaded last so the client and all settings above apply; a main-frame failure switches to
        // the bundled error page.
        mWebView.loadUrl("https://service.example/enterpriseservice.html");

    }

    /**
     * Assigned by the view binder; null before binding and after unbind.
     */
    @Bind(R.id.tv_title)
    TextView mTitleView;

    @Bind(R.id.web_view)
    WebView mWebView;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(AgreementPresenterContract presenter) {

    }

    @Override
    public void showWebpage(WebpageEntity entity) {

    }
}
