/*
 * Typed response for the notice query, holding the presenter that sent it.
 */
package com.ixlator.notice.mypushnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeEntity;

class NoticeResponse extends BaseResponse<NoticeEntity> {
    final MyNoticePresenterImpl presenter;

    NoticeResponse(MyNoticePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
