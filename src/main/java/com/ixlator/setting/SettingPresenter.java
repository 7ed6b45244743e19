package com.ixlator.setting;

import com.ixlator.base.BaseView;

/**
 * View side of the setting screen: told when the logout succeeded or failed.
 */
public interface SettingPresenter extends BaseView<LogoutView> {
    void onSuccess();

    void onError(int flag);
}
