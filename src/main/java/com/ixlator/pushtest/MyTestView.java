/*
 * Operations a test page asks of its presenter: load a page of tests for a token, and save a task
 * by id, keeping the row position for the reply.
 */
package com.ixlator.pushtest;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface MyTestView extends BasePresenter {
    void loadTests(String token, int pageNo, int pageSize, RequestCallback callback);

    void saveTask(int position, String token, String taskId, RequestCallback callback);
}
