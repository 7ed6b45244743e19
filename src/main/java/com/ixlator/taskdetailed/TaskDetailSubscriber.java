/*
 * Receives the task detail reply on the main thread and forwards it to the presenter's view.
 */
package com.ixlator.taskdetailed;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TaskEntity;

import rx.Subscriber;

class TaskDetailSubscriber extends Subscriber {
    final TaskDetailPresenterImpl presenter;

    TaskDetailSubscriber(TaskDetailPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {

        // Any request or stream error is reported as code -1; the exception's details are dropped.
        presenter.view.showError(-1);
    }


    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {

        TaskEntity data = (TaskEntity) response.getData();

        if(data != null){

            int flag = data.getFlag() ;

            // Flag 0 shows the data; any other flag goes to showError as the code. A reply without
            // data calls neither view method.
            if( flag == 0){

                presenter.view.showTaskDetail(data);

            }else{
                presenter.view.showError(flag);
            }

        }

    }

}
