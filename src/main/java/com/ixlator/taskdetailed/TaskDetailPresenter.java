/*
 * Presenter contract for loading one page of a task's details and reporting through the callback.
 */
package com.ixlator.taskdetailed;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface TaskDetailPresenter extends BasePresenter {

    void loadTaskDetail(String token, String taskId, int currentPageSize, int pageSize, RequestCallback callback);
}
