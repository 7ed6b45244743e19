/*
 * Contract AddPersonFragment implements: the presenter delivers the loaded department tree, or an
 * error code, through these two calls.
 */
package com.ixlator.addperson;

import com.ixlator.base.BaseView;
import com.ixlator.entity.DepartMentEntity;

/**
 * AddPerson的View接口
 */
public interface AddPersonView extends BaseView<AddPersonContract> {
    void showDepartment(DepartMentEntity entity);

    void showError(int errorCode);
}
