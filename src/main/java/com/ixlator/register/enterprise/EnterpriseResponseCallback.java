/*
 * Wraps the presenter in a BaseResponse subclass that HttpRequest.post receives along with the
 * form parameters.
 */
package com.ixlator.register.enterprise;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

class EnterpriseResponseCallback extends BaseResponse<FirmEntity> {

    final EnterprisePresenterImpl presenter;

    EnterpriseResponseCallback(EnterprisePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
