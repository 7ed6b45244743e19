package com.ixlator.cusview;

/**
 * A screen that shows a loading state and retries from its DataErrorView.
 */
public interface LoadingView extends ErrorListener {
    /**
     * AddPersonFragment only shows the dialog when it is not already showing, so repeated calls
     * are harmless there.
     */
    void showLoading();

    void hideLoading();
}
