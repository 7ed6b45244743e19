/*
 * Routes the outcome of the structure request to the presenter's view. Each emission is read as a
 * BaseResponse, and the flag on its DepartMentEntity decides between showDepartment and showError.
 * A stream error reports -1.
 */
package com.ixlator.addperson;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

import rx.Subscriber;

class DepartmentSubscriber extends Subscriber {
    final AddPersonPresenter presenter;

    DepartmentSubscriber(AddPersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        handleResponse(baseResponse);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    public void handleResponse(BaseResponse response) {
        DepartMentEntity data = (DepartMentEntity) response.getData();
        if (data != null) {
            int flag = data.getFlag();
            // Flag 0 shows the data, while any other flag, say 3, is passed unchanged as
            // showError(3). Null data reports -1.
            if (flag == 0) {
                presenter.view.showDepartment(data);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }


}
