/*
 * Typed response holder that auditMember passes to HttpRequest.post; it binds BaseResponse to
 * ApplyEntity and keeps the presenter.
 */
package com.ixlator.apply;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ApplyEntity;

class ApplyCheckResponse extends BaseResponse<ApplyEntity> {
    final ApplyPresenterImpl presenter;

    ApplyCheckResponse(ApplyPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
