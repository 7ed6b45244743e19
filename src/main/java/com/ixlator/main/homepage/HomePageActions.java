/*
 * Lists the home page's three requests: its content, the member's department role and an app
 * update check, each reporting through a RequestCallback.
 */
package com.ixlator.main.homepage;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface HomePageActions extends BasePresenter {
    void loadHomePage(String token, String departmentIds, RequestCallback requestCallback);

    void checkDepartmentRole(String token, RequestCallback requestCallback);

    void checkUpdate(String token, String appCoder, RequestCallback requestCallback);
}
