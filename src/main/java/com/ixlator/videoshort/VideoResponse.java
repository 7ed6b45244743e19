/*
 * Typed response holder with VideoEntity data. It keeps only a reference to its presenter.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VideoEntity;

class VideoResponse extends BaseResponse<VideoEntity> {
    final VideoListPresenterImpl presenter;

    VideoResponse(VideoListPresenterImpl videoListPresenter) {
        this.presenter = videoListPresenter;
    }
}
