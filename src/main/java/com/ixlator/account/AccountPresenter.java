package com.ixlator.account;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Presenter behind 我的账号. Each call reports to the callback passed in.
 */
public interface AccountPresenter extends BasePresenter {
    /**
     * Loads the member and stores it in UserInfoHolder.
     */
    void enterMember(String token, String memberId, RequestCallback callback);

    /**
     * Removes the member from the firm.
     */
    void deleteMember(String token, String memberId, RequestCallback callback);

    /**
     * Withdraws the member's application to join a firm.
     */
    void quitApply(String token, RequestCallback callback);
}
