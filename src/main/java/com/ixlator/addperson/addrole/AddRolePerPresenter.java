/*
 * Presenter contract: loadMembers requests one page of members and reports through the given
 * callback.
 */
package com.ixlator.addperson.addrole;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface AddRolePerPresenter extends BasePresenter {
    void loadMembers(String token, int page, int pageSize, RequestCallback callback);
}
