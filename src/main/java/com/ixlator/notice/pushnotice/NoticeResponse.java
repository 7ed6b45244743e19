/*
 * Typed response holder passed with each save request, so the HTTP layer yields a NoticeEntity
 * payload.
 */
package com.ixlator.notice.pushnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeEntity;

class NoticeResponse extends BaseResponse<NoticeEntity> {

    final PushNoticePresenterImpl presenter;

    NoticeResponse(final PushNoticePresenterImpl presenter) {
        this.presenter = presenter;
    }

}
