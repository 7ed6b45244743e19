/*
 * A response type for a role request whose data is a DepartMentEntity, holding the presenter that
 * made the request.
 */
package com.ixlator.department.rolepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

class RolePageResponse extends BaseResponse<DepartMentEntity> {
  final RolePagePresenterImpl presenter;

  RolePageResponse(RolePagePresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
}
