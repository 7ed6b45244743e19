package com.ixlator.cusview.svnprogress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ixlator.R;

/**
 * Small progress dialog shown while a request runs (show / isShowing / dismiss / hide of Dialog).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_loading_dialog);
        // A transparent window background leaves only the layout's own view visible, without the
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Taps outside don't close it, but back still cancels it, since Dialog is cancelable by
        // default.
        setCanceledOnTouchOutside(false);
    }
}
