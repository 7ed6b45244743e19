/*
 * Response holder typed to CourseEntity data that keeps the presenter passed to its constructor.
 */
package com.ixlator.videocourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.CourseEntity;

class CourseResponse extends BaseResponse<CourseEntity> {
    final CourseListPresenter owner;

    CourseResponse(CourseListPresenter presenter) {
        owner = presenter;
    }
}
