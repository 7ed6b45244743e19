/*
 * Typed response holder whose data is a BaseEntity. It keeps only a reference to the presenter it
 * was built for.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class BaseEntityResponse extends BaseResponse<BaseEntity> {
    final VideoListPresenterImpl presenter;

    BaseEntityResponse(VideoListPresenterImpl videoListPresenter) {
        this.presenter = videoListPresenter;
    }
}
