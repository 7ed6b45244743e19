/*
 * Types the root knowledge response so that its data parses as a ReposEntity.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposEntity;

class RootResponse extends BaseResponse<ReposEntity> {
    final RepQuesPresenterImpl presenter;

    RootResponse(RepQuesPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
