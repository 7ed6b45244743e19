/*
 * Contract for the transfer screen: check a phone locally, request a verification code, and submit
 * that code to change rights.
 */
package com.ixlator.enterprise.transfer;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface TransferPresenter extends BasePresenter {
    void checkPhone(String phone);

    void sendVerifyCode(String phone, String type, RequestCallback callback);

    void changeRight(String token, String mobile, String verificationCode, RequestCallback callback);
}
