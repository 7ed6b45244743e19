package com.ixlator.enterprise.joinfirm;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Presenter of the join-firm screen: sends the member's application to join a firm.
 */
public interface IJoinFirmPresenter extends BasePresenter {
    /**
     * Sends one application; every field, including sex and entryDate, is passed as a String.
     */
    void saveMemberInfo(String token, String memberId, String name, String sex, String code, String entryDate,
                        String hotelId, String departmentId, String roleId, RequestCallback callback);
}
