package com.ixlator.cusview;

/**
 * Called when the button of a DataErrorView is clicked.
 */
public interface ErrorListener {
    /**
     * text is the button label. code is the error the view was showing.
     */
    void onRetry(String text, int code);
}
