/*
 * Response holder that has the startExam reply parsed as an AnswerEntity for forward topic loads.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

class StartExamResponse extends BaseResponse<AnswerEntity> {
  final AnsTestPresenterImpl presenter;

  StartExamResponse(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
