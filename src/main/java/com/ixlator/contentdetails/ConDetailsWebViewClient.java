/*
 * Web client for the details page. Returning false from shouldOverrideUrlLoading lets the WebView
 * open tapped links itself. When a main-frame load fails, the page is replaced with the bundled
 * error.html asset.
 */
package com.ixlator.contentdetails;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the details WebView; a load error shows the bundled error page.
 */
class ConDetailsWebViewClient extends WebViewClient {
    final ConDetailsFragment fragment;

    ConDetailsWebViewClient(ConDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failed sub-resources such as images or scripts are ignored, so one missing file does not
        // replace the whole page.
        if (request.isForMainFrame()) {
            view.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
