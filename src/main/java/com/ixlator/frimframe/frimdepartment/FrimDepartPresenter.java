/*
 * Declares two requests the fragment drives. loadDepartments fetches the department list for a
 * hotel and trade id. submitSelection sends comma-joined department ids plus a role id string,
 * which the fragment may pass as null. Both report through the given callback.
 */
package com.ixlator.frimframe.frimdepartment;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface FrimDepartPresenter extends BasePresenter {
    void loadDepartments(String token, String hotelId,String tradeId,RequestCallback queryCallback);

    void submitSelection(String token,String hotelId, String departmentIds, String roleIds,RequestCallback dataCallback);


}
