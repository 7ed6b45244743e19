/*
 * Callbacks that the presenter and its subscribers use to drive the edit screen, plus saveFirm,
 * which submit triggers.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FirmEntity;
import com.ixlator.entity.SubdivideEntity;

public interface EditFirmView extends BaseView<EditFirmPresenter> {

    void saveFirm();

    void onFirmSaved(FirmEntity entity);

    void onSubdivideLoaded(SubdivideEntity subdivide);

    void showError(int error);

    void onVerificationNeeded();

    void onVerifySuccess();
}
