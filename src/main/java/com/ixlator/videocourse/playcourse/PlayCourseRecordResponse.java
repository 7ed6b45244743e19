/*
 * Response holder typed to BaseEntity data for the play-record request, keeping the presenter
 * passed to its constructor.
 */
package com.ixlator.videocourse.playcourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class PlayCourseRecordResponse extends BaseResponse<BaseEntity> {

    final PlayCoursePresenterImpl presenter;

    PlayCourseRecordResponse(PlayCoursePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
