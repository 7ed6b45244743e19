/*
 * Receives the result of a member audit on the main thread and passes it to the presenter's view.
 * A flag of 0 removes the audited row. A nonzero flag is reported as that error code, and a
 * missing payload is reported as -1.
 */
package com.ixlator.apply;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ApplyEntity;

import rx.Subscriber;

class ApplyCheckSubscriber extends Subscriber {
    final ApplyPresenterImpl presenter;
    /**
     * Adapter row index of the audited application, taken at click time and handed back to
     * onItemRemoved on success.
     */
    final int position;

    ApplyCheckSubscriber(ApplyPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position =position;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse<ApplyEntity>) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Network or stream failures reach the view as code 1001, which the fragment shows in its
        // error view.
        presenter.view.onError(1001);
    }

    /**
     * Called from onNext with the cast response, so the view is updated once for each item the
     * request emits.
     */
    public void handleResponse(BaseResponse<ApplyEntity> response) {
        ApplyEntity entity = response.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if(flag==0){
                presenter.view.onItemRemoved(position);//成功
            }else{
                presenter.view.onError(flag);//明确服务器错误信息
            }
        }else{
            presenter.view.onError(-1);//未知错误
        }
    }

}
