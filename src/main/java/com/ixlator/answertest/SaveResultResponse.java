/*
 * Typed response holder that has the submit reply parsed as AnsSubmitEntity for its subscriber.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

class SaveResultResponse extends BaseResponse<AnsSubmitEntity> {
  final AnsTestPresenterImpl presenter;

  SaveResultResponse(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
