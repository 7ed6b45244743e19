/*
 * Takes the agent-code reply on the main thread and passes it to the presenter's view. A non-null
 * CodeEntity is shown. A null payload and a failed request both report error 1001.
 */
package com.ixlator.member;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.CodeEntity;

import rx.Subscriber;

class AgentCodeSubscriber extends Subscriber {
  private final MemberPresenter presenter;

  AgentCodeSubscriber(MemberPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object object) {
    handleAgentCodeResponse((BaseResponse) object);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(1001);
    Log.e("异常 : ",String.valueOf(e.getMessage()));
  }
  public void handleAgentCodeResponse(BaseResponse response){
    // A response with no payload is handled the same way as a failed request.
    CodeEntity codeEntity= (CodeEntity) response.getData();
    if (codeEntity != null) {
      presenter.view.showAgentCode(codeEntity);
    } else {
      presenter.view.showError(1001);
    }
  }
}
