/*
 * Click handler that closes the dialog held in DialogHelper's static field.
 */
package com.ixlator.cusview.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        DialogHelper.dialog.dismiss();
    }
}
