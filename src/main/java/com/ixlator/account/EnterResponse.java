/*
 * Response type for member data from the enter request, holding the presenter that sent it.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class EnterResponse extends BaseResponse<MemberEntity> {
    final MemberPresenter presenter;

    EnterResponse(MemberPresenter presenter) {
        this.presenter = presenter;
    }
}
