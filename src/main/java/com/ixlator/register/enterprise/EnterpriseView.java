/*
 * Defines the callbacks the presenter uses to drive the form: collecting input, proceeding to
 * registration, and reporting success, exit or error codes.
 */
package com.ixlator.register.enterprise;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FirmEntity;

public interface EnterpriseView extends BaseView<EnterprisePresenter> {

    void submitForm();

    void submitRegistration();

    void onRegisterSuccess(FirmEntity entity);

    void onRegistered();

    void showError(int errorCode);

}
