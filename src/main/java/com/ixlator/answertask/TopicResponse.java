/*
 * Typed response holder for a single-topic reply; it carries AnswerEntity data and a reference to
 * the presenter.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class TopicResponse extends BaseResponse<AnswerEntity> {

    final AnswerTaskPresenterImpl presenter;

    TopicResponse(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
