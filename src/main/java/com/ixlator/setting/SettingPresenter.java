package com.ixlator.setting;

import com.ixlator.base.BaseView;
import com.ixlator.entity.UpdateEntity;

/**
 * View side of the setting screen: told when the logout succeeded or failed, and what version the server offers.
 */
public interface SettingPresenter extends BaseView<LogoutView> {
    void onSuccess();

    /**
     * entity may be null. Flag 100 means a newer version is offered.
     */
    void showUpdate(UpdateEntity entity);

    void onError(int flag);
}
