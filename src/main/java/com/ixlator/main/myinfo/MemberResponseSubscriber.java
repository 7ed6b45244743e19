/*
 * Receives the member-info response on the main thread and routes it to the presenter's view: a
 * flag of 0 stores and shows the member, and any other flag becomes an error code.
 */
package com.ixlator.main.myinfo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class MemberResponseSubscriber extends Subscriber<BaseResponse<MemberEntity>> {
    final MyInfoPresenterImpl presenter;

    MemberResponseSubscriber(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any error signalled by the stream reports code 1001, which differs from the -1 used
        // below for an empty payload.
        presenter.view.showError(1001);
    }

    @Override
    public void onNext(BaseResponse<MemberEntity> memberEntityBaseResponse) {
        handleResponse(memberEntityBaseResponse);
    }

    public void handleResponse(BaseResponse<MemberEntity> memberEntityBaseResponse) {
        MemberEntity entity = memberEntityBaseResponse.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) { // 成功
                // The member is cached in UserInfoHolder before the view is updated.
                UserInfoHolder.setMember(entity.getMemberVo());
                presenter.view.showMemberInfo(entity.getMemberVo());
            } else {
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }
}
