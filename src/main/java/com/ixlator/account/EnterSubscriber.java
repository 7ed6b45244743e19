/*
 * Handles the enter-member reply: with flag 0 it stores the returned member in UserInfoHolder and
 * shows it; a nonzero flag, a missing body or a stream error becomes an error code for the view.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class EnterSubscriber extends Subscriber<BaseResponse<MemberEntity>> {
    final MemberPresenter presenter;

    EnterSubscriber(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MemberEntity> baseResponse) {
        handleResponse(baseResponse);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors use code 1001, unlike -1 for an empty body or the server's own flag.
        presenter.view.showError(1001);
    }

    public void handleResponse(BaseResponse<MemberEntity> baseResponse){
        MemberEntity data = baseResponse.getData();
        if (data != null){
            int flag = data.getFlag();
            if (flag == 0){
                // Stored before it is shown, so code reading UserInfoHolder afterwards sees the
                // member the view displays.
                UserInfoHolder.setMember(data.getMemberVo());
                presenter.view.showMember(data.getMemberVo());
            }else {
                presenter.view.showError(flag);
            }
        }else {
            presenter.view.showError(-1);
        }
    }
}
