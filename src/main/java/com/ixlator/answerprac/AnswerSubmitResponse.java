/*
 * Response holder typed to AnsSubmitEntity that keeps the AnsPracPresenterImpl it was built for
 * and adds no behavior.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

class AnswerSubmitResponse extends BaseResponse<AnsSubmitEntity> {

    final AnsPracPresenterImpl presenter;

    AnswerSubmitResponse(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
