/*
 * Page callbacks for member data, the trade result, a refresh and error codes, typed to
 * MyInfoPresenter.
 */
package com.ixlator.main.myinfo;

import com.ixlator.base.BaseView;
import com.ixlator.entity.MemberEntity;

public interface MyInfoView extends BaseView<MyInfoPresenter> {
    void showMemberInfo(MemberEntity entity);

    void onTradeSaved(int isSuccess);

    void refreshUserInfo();

    void showError(int code);
}
