/*
 * Types the department-role reply as MemberEntity, the type MemberSubscriber casts getData() to.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class MemberResponse extends BaseResponse<MemberEntity> {
    final HomePagePresenter presenter;

    MemberResponse(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
}
