/*
 * Gives the task query a BaseResponse typed to TaskEntity; loadTasks passes one to
 * HttpRequest.post.
 */
package com.ixlator.tasklist;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TaskEntity;

class TaskResponseCallback extends BaseResponse<TaskEntity> {
    final TaskListPresenterImpl presenter;
    TaskResponseCallback(TaskListPresenterImpl presenter){
        this.presenter = presenter;
    }
}
