/*
 * Response type for the create-firm post, typed to FirmEntity and holding the presenter that made
 * it.
 */
package com.ixlator.enterprise.createfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

class FirmResponse extends BaseResponse<FirmEntity> {
  final CreateFirmPresenterImpl presenter;

  FirmResponse(CreateFirmPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
