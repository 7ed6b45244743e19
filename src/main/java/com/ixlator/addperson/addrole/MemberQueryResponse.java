/*
 * Response handler typed on MemberEntity for the member query post, holding the presenter that
 * issued the request.
 */
package com.ixlator.addperson.addrole;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class MemberQueryResponse extends BaseResponse<MemberEntity> {
    final MemberQueryPresenter presenter;

    MemberQueryResponse(MemberQueryPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
