/*
 * The contract for a presenter that loads a department's roles with a token.
 */
package com.ixlator.department.rolepage;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface RolePagePresenter extends BasePresenter {

    void loadRoles(String token, String departmentId, RequestCallback callback);

}
