/*
 * View contract for the presenter: it receives a loaded task detail or an integer error code.
 */
package com.ixlator.taskdetailed;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TaskEntity;

public interface TaskDetailView extends BaseView<TaskDetailPresenter> {
    void showTaskDetail(TaskEntity taskDetail);
    void showError(int code);
}
