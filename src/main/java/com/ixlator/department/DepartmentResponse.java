/*
 * A response type for DepartMentEntity data that keeps the department presenter it was created
 * for.
 */
package com.ixlator.department;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

class DepartmentResponse extends BaseResponse<DepartMentEntity> {
  final DepartmentPresenterImpl presenter;

  DepartmentResponse(DepartmentPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
}
