/*
 * Loads pages of the member's tasks for a TaskListView. loadTasks shows the loading dialog and
 * posts the token and paging numbers as form fields. It then switches to the main thread and hands
 * the response to TaskQuerySubscriber, which calls showTasks or showError on the view.
 */
package com.ixlator.tasklist;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 任务列表presenter
 *
 */
final class TaskListPresenterImpl implements TaskPresenter {
    final TaskListView view;

    @Inject
    TaskListPresenterImpl(TaskListView view) {
        this.view = view;
    }

    /**
     * Run by the members injector right after construction, so the view receives its presenter
     * during injection.
     */
    @Inject
    @Override
    public void start() {
        view.setPresenter(this);
    }

    @Override
    public void loadTasks(final String token, final int currentPage, final int pageSize, RequestCallback requestCallback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(requestCallback);
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("currentPage", currentPage);
        requestParams.addFormDataPart("pageSize", pageSize);

        HttpRequest
                .post("https://api.example/app/member/queryMyTask4Page.go", requestParams, new TaskResponseCallback(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskQuerySubscriber(this));
    }

}
