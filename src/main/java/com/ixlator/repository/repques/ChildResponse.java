/*
 * Types the child knowledge response so that its data parses as a ReposChildEntity.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposChildEntity;

class ChildResponse extends BaseResponse<ReposChildEntity> {
    final RepQuesPresenterImpl presenter;

    ChildResponse(RepQuesPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
