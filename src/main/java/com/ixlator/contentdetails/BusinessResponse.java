/*
 * Typed response holder for the business-details request, keeping the presenter that issued it.
 */
package com.ixlator.contentdetails;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.IfyDetailsEntity;

class BusinessResponse extends BaseResponse<IfyDetailsEntity> {

    final ConDetailsPresenter presenter;

    BusinessResponse(ConDetailsPresenter presenter) {
        this.presenter = presenter;
    }

}
