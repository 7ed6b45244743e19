/*
 * Response holder that has the topic group query parsed as an AnsDoneEntity for the summary.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

class TopicGroupResponse extends BaseResponse<AnsDoneEntity> {
  final AnsTestPresenterImpl presenter;

  TopicGroupResponse(AnsTestPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
