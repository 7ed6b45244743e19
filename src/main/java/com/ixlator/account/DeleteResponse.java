/*
 * Response type for member data from the delete request, holding the presenter that sent it.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class DeleteResponse extends BaseResponse<MemberEntity> {
    final MemberPresenter presenter;

    DeleteResponse(MemberPresenter presenter) {
        this.presenter = presenter;
    }
}
