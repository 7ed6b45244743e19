/*
 * Typed response holder with VideoClassflyEntity data. It keeps only a reference to the presenter
 * it was created for.
 */
package com.ixlator.videoshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.VideoClassflyEntity;

class VideoClassflyResponse extends BaseResponse<VideoClassflyEntity> {
    final VideoListPresenterImpl presenter;

    VideoClassflyResponse(VideoListPresenterImpl videoListPresenter) {
        this.presenter = videoListPresenter;
    }
}
