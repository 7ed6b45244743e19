/*
 * Sets MemberSuitEntity as the data type of the package response, which MemberPackageSubscriber
 * reads back.
 */
package com.ixlator.member;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberSuitEntity;

class MemberSuitResponse extends BaseResponse<MemberSuitEntity> {
  private final MemberPresenter presenter;

  MemberSuitResponse(MemberPresenter presenter) {
    this.presenter = presenter;
  }
}
