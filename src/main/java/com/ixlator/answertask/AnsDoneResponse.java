/*
 * Response type whose data is an AnsDoneEntity, holding the answer-task presenter passed in.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

class AnsDoneResponse extends BaseResponse<AnsDoneEntity> {
    final AnswerTaskPresenterImpl presenter;

    AnsDoneResponse(AnswerTaskPresenterImpl p) {
        presenter = p;
    }
}
