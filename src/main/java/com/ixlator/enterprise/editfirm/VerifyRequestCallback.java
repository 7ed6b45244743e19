/*
 * When the dialog is confirmed, asks the presenter to send a code to the member's mobile with the
 * SUBDIVIDE flag.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.cusview.dialog.CloseListener;

class VerifyRequestCallback implements CloseListener {
    final EditFirmFragment fragment;

    VerifyRequestCallback(EditFirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        fragment.presenter.sendVerificationCode(fragment.member.getMobile(), "SUBDIVIDE", fragment);
    }
}
