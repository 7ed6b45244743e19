package com.ixlator.notice.contentnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeContentEntity;

/**
 * Response type for later-page requests; it only carries the presenter reference.
 */
class NextPageResponse extends BaseResponse<NoticeContentEntity> {
  final ConNoticePresenterImpl presenter;

  NextPageResponse(ConNoticePresenterImpl presenter) {
    super();

    this.presenter = presenter;
  }
}
