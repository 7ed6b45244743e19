/*
 * Response type handed to HttpRequest.post for the subdivide update; keeps a reference to the
 * presenter.
 */
package com.ixlator.main.myinfo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

class SubdivideResponse extends BaseResponse<SubdivideEntity> {
    final MyInfoPresenterImpl presenter;

    SubdivideResponse(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
