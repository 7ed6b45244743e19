/*
 * Handles the quit reply: with flag 0 it passes the currently stored member to the view's onQuit;
 * nonzero flags, missing data and stream errors become error codes. Unlike the delete reply, it
 * leaves stored member info unchanged.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class QuitSubscriber extends Subscriber<BaseResponse<MemberEntity>> {
    final MemberPresenter presenter;

    QuitSubscriber(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MemberEntity> memberEntityBaseResponse) {
        handleResponse(memberEntityBaseResponse);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors use code 1001, kept apart from -1 for an empty body.
        presenter.view.showError(1001);
    }

    public void handleResponse(BaseResponse<MemberEntity> baseResponse){
        MemberEntity data = baseResponse.getData();
        if (data != null){
            int flag = data.getFlag();
            if (flag == 0){
                // Reads the member from UserInfoHolder instead of the reply body.
                presenter.view.onQuit(UserInfoHolder.getMember());
            }else {
                presenter.view.showError(flag);
            }
        }else {
            presenter.view.showError(-1);
        }
    }
}
