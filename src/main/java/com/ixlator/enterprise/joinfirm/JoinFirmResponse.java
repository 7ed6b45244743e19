/*
 * Declares a BaseResponse typed to FirmEntity that holds the presenter which created it.
 */
package com.ixlator.enterprise.joinfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

class JoinFirmResponse extends BaseResponse<FirmEntity> {

    final JoinFirmPresenter presenter;

    JoinFirmResponse(JoinFirmPresenter presenter) {
        this.presenter = presenter;
    }
}
