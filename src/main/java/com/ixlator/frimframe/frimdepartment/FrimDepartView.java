/*
 * Callbacks the presenter uses to hand back the department list, a submit result or an error code;
 * the fragment implements them.
 */
package com.ixlator.frimframe.frimdepartment;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FrameworkEntity;

public interface FrimDepartView extends BaseView<FrimDepartPresenter> {
    void showDepartments(FrameworkEntity result);

    void onError(int errorCode);

    void onSubmitSuccess(FrameworkEntity info);
}
