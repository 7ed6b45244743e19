/*
 * Response holder typed to AnswerEntity that keeps the presenter it belongs to and adds no
 * behavior.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class AnswerResponse extends BaseResponse<AnswerEntity> {

    final AnsPracPresenterImpl presenter;

    AnswerResponse(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
