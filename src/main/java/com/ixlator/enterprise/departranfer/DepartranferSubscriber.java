/*
 * Turns the department request's outcome into view calls. A transport error reports 1001, and each
 * reply goes through handleResponse.
 */
package com.ixlator.enterprise.departranfer;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

import rx.Subscriber;

class DepartranferSubscriber extends Subscriber<Object> {
    final DepartranferPresenterImpl presenter;

    DepartranferSubscriber(DepartranferPresenterImpl sendMailPresenter) {
        this.presenter = sendMailPresenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(1001);
    }

    @Override
    public void onNext(Object flag) {
        // onNext assumes each item is a BaseResponse; the cast fails otherwise.
        handleResponse((BaseResponse) flag);
    }

    /**
     * 处理返回的消息
     */
    public void handleResponse(BaseResponse response) {
        // Example: data present with flag 0 shows the departments. Flag 1 goes to showError(1),
        // which sends the fragment to login. No data at all reports -1.
        DepartMentEntity updataBeans = (DepartMentEntity) response.getData();
        if (updataBeans != null) {
            int errFlag = updataBeans.getFlag();
            if (errFlag == 0) {
                presenter.view.showDepartments(updataBeans);
            }else {
                presenter.view.showError(errFlag);
            }
        } else {
            presenter.view.showError(-1);
        }

    }
}
