/*
 * Turns the outcome of the task query into a call on the presenter's view.
 */
package com.ixlator.tasklist;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TaskEntity;

import rx.Subscriber;

class TaskQuerySubscriber extends Subscriber {
    final TaskListPresenterImpl presenter;

    TaskQuerySubscriber(TaskListPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    /**
     * Example: data with flag 0 goes to showTasks, and flag 1 goes to showError(1), which sends
     * the user to login. A response with no data gives -1, as a failed request does in onError.
     */
    public void handleResponse(BaseResponse baseResponse) {
        TaskEntity taskEntity = (TaskEntity) baseResponse.getData();
        if (taskEntity != null) {
            int errorCode = taskEntity.getFlag();
            if (errorCode == 0) {
                presenter.view.showTasks(taskEntity);
            } else {
                presenter.view.showError(errorCode);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
