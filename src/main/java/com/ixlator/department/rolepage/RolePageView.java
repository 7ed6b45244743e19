/*
 * The view contract for the role page, which receives its presenter and shows roles or an error
 * code.
 */
package com.ixlator.department.rolepage;

import com.ixlator.base.BaseView;
import com.ixlator.entity.DepartMentEntity;

public interface RolePageView extends BaseView<RolePagePresenter> {

    void showError(int code);

    void showRoles(DepartMentEntity entity);

}
