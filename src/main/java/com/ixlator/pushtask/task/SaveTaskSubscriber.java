/*
 * Turns the save-task result into one view call. A missing entity reports -1, and flag 0 reports
 * success with the entity. Any other flag is passed on as the error code, and a stream error
 * reports 1001.
 */
package com.ixlator.pushtask.task;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MyPushTaskEntity;

import rx.Subscriber;

class SaveTaskSubscriber extends Subscriber {
    final PushTaskPresenter presenter;

    SaveTaskSubscriber(PushTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.view.showError(1001);
    }

    @Override
    public void onNext(Object response) {
        // Each emitted item is cast to BaseResponse; any other type throws ClassCastException
        // here.
        this.handleResponse((BaseResponse) response);
    }

    public void handleResponse(BaseResponse response) {
        MyPushTaskEntity entity = (MyPushTaskEntity) response.getData();
        if (entity == null) {
            this.presenter.view.showError(-1);
        } else {
            // Example: an entity with flag 3 leads to showError(3), while flag 0 leads to
            // showSaveSuccess.
            int flag = entity.getFlag();
            if (flag == 0) {
                this.presenter.view.showSaveSuccess(entity);
            } else {
                this.presenter.view.showError(flag);
            }

        }
    }
}
