/*
 * Callbacks the presenter uses on the department screen: loading, errors by code, and adding or
 * replacing the shown departments.
 */
package com.ixlator.enterprise.departranfer;

import com.ixlator.base.BaseView;
import com.ixlator.entity.DepartMentEntity;

public interface DepartranferView extends BaseView<DepartranferPresenter> {
    void loadData();
    void showError(int code);

    void showDepartments(DepartMentEntity departMentEntity);
    void refreshDepartments(DepartMentEntity departMentEntity);
}
