package com.ixlator.notice.contentnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeContentEntity;

/**
 * Response type for the first-page request; it only carries the presenter reference.
 */
class FirstPageResponse extends BaseResponse<NoticeContentEntity> {
  final ConNoticePresenterImpl presenter;

  FirstPageResponse(ConNoticePresenterImpl presenter) {
    super();

    this.presenter = presenter;
  }
}
