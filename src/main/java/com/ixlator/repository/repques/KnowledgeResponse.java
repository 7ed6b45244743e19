/*
 * Types the department knowledge response so that its data parses as a ReposEntity.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposEntity;

class KnowledgeResponse extends BaseResponse<ReposEntity> {
    final RepQuesPresenterImpl presenter;

    KnowledgeResponse(RepQuesPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
