/*
 * Typed response holder that loadMembers passes to HttpRequest.post; it binds BaseResponse to
 * ApplyEntity and keeps the presenter.
 */
package com.ixlator.apply;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ApplyEntity;

class ApplyListResponse extends BaseResponse<ApplyEntity> {
    final ApplyPresenterImpl presenter;

    ApplyListResponse(ApplyPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
