/*
 * Sets CodeEntity as the data type of the agent-code response, which AgentCodeSubscriber reads
 * through getData.
 */
package com.ixlator.member;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.CodeEntity;

class AgentCodeResponse extends BaseResponse<CodeEntity> {
  private final MemberPresenter presenter;

  AgentCodeResponse(MemberPresenter presenter) {
    this.presenter = presenter;
  }
}
