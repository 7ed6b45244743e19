/*
 * Response holder typed to DepartMentEntity data that keeps the presenter passed to its
 * constructor.
 */
package com.ixlator.videocourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

class DepartmentResponse extends BaseResponse<DepartMentEntity> {
    final CourseListPresenter owner;

    DepartmentResponse(CourseListPresenter presenter) {
        owner = presenter;
    }
}
