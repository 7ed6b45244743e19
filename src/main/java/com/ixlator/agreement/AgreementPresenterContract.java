/*
 * Agreement presenter contract adding a webpage load with type, token, account flag and callback.
 */
package com.ixlator.agreement;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface AgreementPresenterContract extends BasePresenter {
    public void loadWebpage(String type, String token, String isCorporateAccount, RequestCallback requestCallback);
}
