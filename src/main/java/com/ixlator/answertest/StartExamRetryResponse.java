/*
 * Response holder for the same startExam reply as an AnswerEntity, used when a topic is reloaded.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class StartExamRetryResponse extends BaseResponse<AnswerEntity> {
  final AnsTestPresenterImpl presenter;

  StartExamRetryResponse(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
