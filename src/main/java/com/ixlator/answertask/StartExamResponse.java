/*
 * Typed response holder for the session-start reply; it carries AnswerEntity data and a reference
 * to the presenter.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class StartExamResponse extends BaseResponse<AnswerEntity> {

    final AnswerTaskPresenterImpl presenter;

    StartExamResponse(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
