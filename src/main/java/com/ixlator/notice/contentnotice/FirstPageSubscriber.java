package com.ixlator.notice.contentnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeContentEntity;

import rx.Subscriber;

/**
 * Sends the first-page result to the view: flag 0 means success, anything else is an error code.
 */
class FirstPageSubscriber extends Subscriber {
  final ConNoticePresenterImpl presenter;

  FirstPageSubscriber(ConNoticePresenterImpl presenter) {
    super();

    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
  }

  /**
   * Any transport or parse failure is reported to the view as 1001.
   */
  @Override
  public void onError(Throwable e) {
    presenter.view.showError(1001);
  }

  @Override
  public void onNext(Object t) {
    handleResponse((BaseResponse) t);
  }

  public void handleResponse(BaseResponse<NoticeContentEntity> response) {
    NoticeContentEntity data = response.getData();
    if (data != null) {
      int flag = data.getFlag();
      if (flag == 0) {
        presenter.view.showFirstPage(data);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      // A response with no data body shows as error -1.
      presenter.view.showError(-1);
    }
  }
}
