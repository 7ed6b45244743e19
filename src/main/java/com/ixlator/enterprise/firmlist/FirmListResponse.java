/*
 * Declares a BaseResponse typed to FirmEntity that keeps a reference to the presenter that created
 * it.
 */
package com.ixlator.enterprise.firmlist;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

/***
 * 企业列表返回数据.
 *
 */
class FirmListResponse extends BaseResponse<FirmEntity> {

    final FirmListPresenterImpl presenter;

    FirmListResponse(FirmListPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
