package com.ixlator.setting;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Presenter side of the setting screen: logs the user out on the server, asks it for a newer version.
 */
public interface LogoutView extends BasePresenter {
    void logout(String token, RequestCallback callback);

    /**
     * appCode is the installed version code, sent as text.
     */
    void checkUpdate(String token, String appCode, RequestCallback callback);
}
