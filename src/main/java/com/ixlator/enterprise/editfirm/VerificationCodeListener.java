/*
 * Sends each code entered in the popup, with the member's mobile, to the presenter for checking;
 * the fragment is the request callback.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.view.MenuTextCallback;

class VerificationCodeListener implements MenuTextCallback {
    final EditFirmFragment fragment;

    VerificationCodeListener(EditFirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSelected(String str) {
        fragment.presenter.checkVerificationCode(fragment.member.getMobile(), str, fragment);
    }
}
