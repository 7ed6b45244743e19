/*
 * Declares AnswerEntity as the payload type for start-practice replies; it keeps the presenter but
 * adds no behaviour.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class StartPracticeResponse extends BaseResponse<AnswerEntity> {
    final AnsPracPresenterImpl presenter;

    StartPracticeResponse(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
