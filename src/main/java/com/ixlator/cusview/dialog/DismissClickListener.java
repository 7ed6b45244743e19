/*
 * Click handler on the consult dialog's root view; it closes DialogHelper's stored dialog.
 */
package com.ixlator.cusview.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        DialogHelper.dialog.dismiss();
    }
}
