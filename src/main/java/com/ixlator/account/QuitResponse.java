/*
 * Response type for member data from the quit request, holding the presenter that sent it.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class QuitResponse extends BaseResponse<MemberEntity> {
    final MemberPresenter presenter;

    QuitResponse(MemberPresenter presenter) {
        this.presenter = presenter;
    }
}
