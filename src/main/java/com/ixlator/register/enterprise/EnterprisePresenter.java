/*
 * Defines what the enterprise view can ask of its presenter: validating form values, posting them
 * with a callback, starting submission from the current form, and leaving the screen.
 */
package com.ixlator.register.enterprise;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface EnterprisePresenter extends BasePresenter {

    /**
     * Reports the first failing check to the view, or lets the view proceed to registration.
     */
    void validateAndSubmit(String token,
                           String userName,
                           String firmName,
                           String province,
                           String city,
                           String address);

    void postRegistration(String token,
                          String userName,
                          String firmName,
                          String province,
                          String city,
                          String address,
                          RequestCallback callback);

    void collectAndSubmit();

    void exit();
}
