/*
 * Typed response holder for the answer-submit reply; it carries AnsSubmitEntity data and a
 * reference to the presenter.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

class SubmitResultResponse extends BaseResponse<AnsSubmitEntity> {

    final AnswerTaskPresenterImpl presenter;

    SubmitResultResponse(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
