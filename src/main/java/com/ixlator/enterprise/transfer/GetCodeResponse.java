/*
 * Response holder typed to BaseEntity for the code request. It keeps the presenter that created
 * it.
 */
package com.ixlator.enterprise.transfer;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class GetCodeResponse extends BaseResponse<BaseEntity> {
  final TransferPresenterImpl presenter;

  GetCodeResponse(TransferPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
}
