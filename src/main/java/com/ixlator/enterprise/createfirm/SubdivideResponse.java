/*
 * Response type for the industry list post, typed to SubdivideEntity and holding the presenter
 * that made it.
 */
package com.ixlator.enterprise.createfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

class SubdivideResponse extends BaseResponse<SubdivideEntity> {
  final CreateFirmPresenterImpl presenter;

  SubdivideResponse(CreateFirmPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
