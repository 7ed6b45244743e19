/*
 * Typed response for DepartMentEntity data that keeps the presenter which issued the request; it
 * adds no behavior.
 */
package com.ixlator.addperson;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

class DepartmentResponse extends BaseResponse<DepartMentEntity> {
    final AddPersonPresenter presenter;

    DepartmentResponse(AddPersonPresenter presenter) {
        this.presenter = presenter;
    }
}
