/*
 * Calls the department presenter makes back into its screen: the list, or an error code.
 */
package com.ixlator.department;

import com.ixlator.base.BaseView;
import com.ixlator.entity.DepartMentEntity;

/**
 * The department picker.
 */
public interface DepartmentView extends BaseView<DepartmentPresenterImpl> {
    void showDepartments(DepartMentEntity entity);

    void showError(int code);
}
