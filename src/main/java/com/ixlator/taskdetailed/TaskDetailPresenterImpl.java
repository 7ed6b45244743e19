/*
 * Sends page requests for a task's details and routes the results back to its view. A request
 * shows the loading state and posts the form fields. The reply is observed on the Android main
 * thread by a TaskDetailSubscriber, which calls the view.
 */
package com.ixlator.taskdetailed;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class TaskDetailPresenterImpl implements TaskDetailPresenter {
    final TaskDetailView view;

    @Inject
    TaskDetailPresenterImpl(TaskDetailView view) {
        this.view = view;
    }


    /**
     * Called by the members injector right after construction, so the view holds this presenter
     * before any load.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadTaskDetail(String token, String examPushId, int currentPage, int pageSize, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);

        // An empty token or task id is left out of the form; both page fields are always sent.
        if (!StringUtils2.isEmpty((CharSequence) token))
            params.addFormDataPart("token", token);

        if (!StringUtils2.isEmpty((CharSequence) examPushId))
            params.addFormDataPart("examPushId", examPushId);

        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);

        HttpRequest.post("https://b.backend.example/app/member/viewTaskDetail.go", params, new TaskDetailResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDetailSubscriber(this));
    }
}
