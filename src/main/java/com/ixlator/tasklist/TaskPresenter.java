/*
 * Loads one page of tasks for a token; the callback is placed in the request parameters.
 */
package com.ixlator.tasklist;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * 任务列表presenter
 */
public interface TaskPresenter extends BasePresenter {
    void loadTasks(String token, int currentPage, int pageSize, RequestCallback requestCallback);
}
