package com.ixlator.notice.contentnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeContentEntity;

import rx.Subscriber;

/**
 * Same rules as FirstPageSubscriber, except success goes to showNextPage.
 */
class NextPageSubscriber extends Subscriber {
  final ConNoticePresenterImpl presenter;

  NextPageSubscriber(ConNoticePresenterImpl presenter) {
    super();

    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    // Any failure, including on a later page, is shown as 1001.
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
        presenter.view.showNextPage(data);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }

  }
}
