/*
 * Typed BaseEntity response passed to the HTTP post, holding the presenter that made the request.
 */
package com.ixlator.feedback;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class SuggestResponse extends BaseResponse<BaseEntity> {
    final FeedBackPresenterImpl presenter;

    SuggestResponse(FeedBackPresenterImpl pPresenter) {
        presenter=pPresenter;
    }
}
