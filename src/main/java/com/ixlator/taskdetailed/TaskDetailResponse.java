/*
 * Typed response whose data is a TaskEntity; it holds the presenter that made the request.
 */
package com.ixlator.taskdetailed;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TaskEntity;

class TaskDetailResponse extends BaseResponse<TaskEntity> {

    final TaskDetailPresenterImpl presenter;

    TaskDetailResponse(TaskDetailPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

}
