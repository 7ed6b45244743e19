/*
 * Callbacks through which the account presenter hands the loaded member, the results of leaving or
 * withdrawing, and error codes back to the screen.
 */
package com.ixlator.account;

import com.ixlator.base.BaseView;
import com.ixlator.entity.MemberEntity;

/**
 * 我的账号
 */
public interface AccountView extends BaseView<AccountPresenter> {
    void showMember(MemberEntity member);

    void showError(int code);

    void onDeleted();

    void onQuit(MemberEntity member);
}
