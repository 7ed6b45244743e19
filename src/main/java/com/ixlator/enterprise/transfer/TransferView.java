/*
 * Callbacks the presenter and subscribers use to report error codes, a sent code, a validated
 * phone and a finished transfer.
 */
package com.ixlator.enterprise.transfer;

import com.ixlator.base.BaseView;
import com.ixlator.entity.BaseEntity;

public interface TransferView extends BaseView<TransferPresenter> {
    void showError(int error);

    void onCodeSent(BaseEntity entity);

    void onPhoneLoaded(String phone);

    void onTransferDone(BaseEntity entity);
}
