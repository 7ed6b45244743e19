package com.ixlator.cusview;

import android.view.View;
import android.widget.TextView;

/**
 * Button click of a DataErrorView: reports the button text and the error code to its listener.
 */
class ErrorButtonClickListener implements View.OnClickListener {
    private final DataErrorView view;
    private final int code;

    ErrorButtonClickListener(DataErrorView view, int code) {
        this.view = view;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (view.errorListener != null) {
            // v must be a TextView. code is fixed when the listener is made. Without a listener,
            // the click does nothing.
            view.errorListener.onRetry(((TextView) v).getText().toString(), code);
        }
    }
}
