package com.ixlator.enterprise.transfer;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

/**
 * Typed response holder for the transfer request; the presenter reference is not read here.
 */
class ChangeRightResponse extends BaseResponse<BaseEntity> {
  final TransferPresenterImpl presenter;

  ChangeRightResponse(TransferPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
}
