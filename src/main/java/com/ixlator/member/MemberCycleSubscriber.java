/*
 * Handles the reply to the cycle request for one package. It unpacks the TimeEntity and either
 * shows it on the presenter's view or turns it into an error code.
 */
package com.ixlator.member;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TimeEntity;

import rx.Subscriber;

class MemberCycleSubscriber extends Subscriber {
  private final MemberPresenter presenter;

  MemberCycleSubscriber(MemberPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object object) {
    handleCycleResponse((BaseResponse) object);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(1001);
    Log.e("异常 : ",String.valueOf(e.getMessage()));
  }
  public void handleCycleResponse(BaseResponse response){
    TimeEntity entity= (TimeEntity) response.getData();
    if (entity != null) {
      // Only status 200 shows the cycles. Any other status, such as 500, goes to showError
      // unchanged. A null entity falls back to 1001.
      if (entity.status == 200) {
        presenter.view.showMemberCycles(entity);
      } else {
        presenter.view.showError(entity.status);
      }
    } else {
      presenter.view.showError(1001);
      Log.e("异常 : ","数据为空");
    }
  }
}
