/*
 * Handles the subdivide update result on the main thread: a missing entity, a non-200 status and
 * stream errors all go to showError.
 */
package com.ixlator.main.myinfo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

import rx.Subscriber;

class SubdivideResponseSubscriber extends Subscriber<BaseResponse<SubdivideEntity>> {
    final MyInfoPresenterImpl presenter;

    SubdivideResponseSubscriber(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Unlike the member subscriber's 1001, stream errors here use -1, the same code as an
        // empty payload.
        presenter.view.showError(-1);
    }

    @Override
    public void onNext(BaseResponse<SubdivideEntity> memberEntityBaseResponse) {
        handleResponse(memberEntityBaseResponse);
    }

    public void handleResponse(BaseResponse<SubdivideEntity> subdivideEntityBaseResponse) {
        SubdivideEntity entity = subdivideEntityBaseResponse.getData();
        if (entity != null) {
            // Status 200 only ends the loading state. Every other status is forwarded to showError
            // as is.
            switch (entity.getStatus()) {
                case 200:
                    presenter.view.hideLoading();
                    break;
                default:
                    presenter.view.showError(entity.getStatus());
                    break;
            }
        } else {
            // A null entity also reports -1, so the view cannot tell a failed stream from an empty
            // body.
            presenter.view.showError(-1);
        }
    }
}
