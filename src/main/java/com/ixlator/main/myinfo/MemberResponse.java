/*
 * Passed by MyInfoPresenterImpl to HttpRequest.post as the response type of the member request;
 * holds the presenter.
 */
package com.ixlator.main.myinfo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class MemberResponse extends BaseResponse<MemberEntity> {
    final MyInfoPresenterImpl presenter;

    MemberResponse(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
