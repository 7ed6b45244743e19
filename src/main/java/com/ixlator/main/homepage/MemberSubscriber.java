/*
 * Maps the department-role reply onto the view. Flag 0 shows the member role, any other flag
 * becomes an error code, and a reply with no data reports -1.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

import rx.Subscriber;

class MemberSubscriber extends Subscriber {
    final HomePagePresenter presenter;

    MemberSubscriber(HomePagePresenter presenter) {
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
        // Any error on the request stream reports code 1001 without printing a trace.
        presenter.view.showErrorCode(1001);
    }

    public void handleResponse(BaseResponse baseResponse) {
        MemberEntity entity = (MemberEntity) baseResponse.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                presenter.view.showMemberRole(entity);
            } else {
                presenter.view.showErrorCode(flag);
            }
        } else {
            presenter.view.showErrorCode(-1);
        }
    }
}
