/*
 * Response holder typed to FirmEntity for the firm update request; it keeps the presenter and adds
 * no behavior.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

class FirmResponse extends BaseResponse<FirmEntity> {
    final EditFirmPresenterImpl presenter;

    FirmResponse(EditFirmPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
