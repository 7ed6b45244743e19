/*
 * Contract between the edit screen and its network layer: submit asks the view to save, and the
 * other methods start requests whose outcomes go back to the view.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface EditFirmPresenter extends BasePresenter {

    void submit();

    void updateFirm(String token,
                    String hotelName,
                    String province,
                    String city,
                    String address,
                    String subdivideId,
                    RequestCallback callback);

    void sendVerificationCode(String mobile,String verifyFlag,RequestCallback callback);

    void loadSubdivideTree(RequestCallback callback);

    void checkVerificationCode(String mobile,String chechCode, RequestCallback consume);
}
