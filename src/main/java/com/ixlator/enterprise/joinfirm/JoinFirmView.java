/*
 * Extends the base view with save-result callbacks for the join-firm screen.
 */
package com.ixlator.enterprise.joinfirm;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FirmEntity;

public interface JoinFirmView extends BaseView<IJoinFirmPresenter> {
    void onSaveError(int errorCode);

    void onSaveSuccess(FirmEntity firmEntity);
}
