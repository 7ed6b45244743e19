/*
 * Routes member-query results to the presenter's view: members when the entity flag is 0,
 * otherwise the flag as an error code, and -1 for a missing entity or a failed stream.
 */
package com.ixlator.addperson.addrole;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

import rx.Subscriber;

class MemberQuerySubscriber extends Subscriber {
    final MemberQueryPresenter presenter;

    MemberQuerySubscriber(MemberQueryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        // Assumes each emitted item is a BaseResponse; anything else throws ClassCastException.
        handleResponse((BaseResponse) object);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    public void handleResponse(BaseResponse response) {
        MemberEntity entity = (MemberEntity) response.getData();
        if (null != entity) {
            int flag = entity.getFlag();
            if (0 == flag) {
                presenter.view.showMembers(entity);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
