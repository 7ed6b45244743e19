/*
 * Receives one page of member applications on the main thread and forwards it to the presenter's
 * view. A flag of 0 passes the entity to onMembersLoaded. A nonzero flag becomes the error code,
 * and a missing payload becomes -1.
 */
package com.ixlator.apply;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ApplyEntity;

import rx.Subscriber;

class ApplyListSubscriber extends Subscriber {
    final ApplyPresenterImpl presenter;

    ApplyListSubscriber(ApplyPresenterImpl presenter) {
        this.presenter = presenter;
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
        // Network or stream failures reach the view as code 1001, which the fragment treats as a
        // page-load failure.
        presenter.view.onError(1001);
    }

    public void handleResponse(BaseResponse<ApplyEntity> response) {
        ApplyEntity entity = response.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if(flag==0){
                presenter.view.onMembersLoaded(entity);//成功
            }else{
                presenter.view.onError(flag);//明确服务器错误信息
            }
        }else{
            presenter.view.onError(-1);//未知错误
        }
    }
}
