/*
 * Typed response holder for the information request, keeping the presenter that issued it.
 */
package com.ixlator.contentdetails;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.IfyDetailsEntity;

class InformationResponse extends BaseResponse<IfyDetailsEntity> {

    final ConDetailsPresenter presenter;

    InformationResponse(ConDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
