/*
 * Receives the presenter's results: either a loaded task entity or an error code.
 */
package com.ixlator.tasklist;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TaskEntity;

/**
 * 任务列表view
 */
public interface TaskListView extends BaseView<TaskPresenter> {
    void showTasks(TaskEntity taskEntity);
    void showError(int error);
}
