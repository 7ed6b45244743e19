/*
 * Sets TimeEntity as the data type of the cycle response, which MemberCycleSubscriber casts back
 * from getData.
 */
package com.ixlator.member;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TimeEntity;

class MemberCycleResponse extends BaseResponse<TimeEntity> {
  private final MemberPresenter presenter;

  MemberCycleResponse(MemberPresenter presenter) {
    this.presenter = presenter;
  }
}
