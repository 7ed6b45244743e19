/*
 * Typed BaseResponse for a DepartMentEntity payload, passed to HttpRequest.post in
 * fetchDepartments and holding the presenter that created it.
 */
package com.ixlator.enterprise.departranfer;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

class DepartranferResponse extends BaseResponse<DepartMentEntity> {

    final DepartranferPresenterImpl presenter;


    DepartranferResponse(DepartranferPresenterImpl DepartranferPresenter) {
        this.presenter = DepartranferPresenter;
    }
}
