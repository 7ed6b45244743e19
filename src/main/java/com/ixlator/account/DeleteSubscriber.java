/*
 * Handles the delete-member reply, which the presenter moves onto the main thread. On success it
 * clears stored member info, refreshes the view, marks the member deleted and posts a login bus
 * event; otherwise it reports an error code.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class DeleteSubscriber extends Subscriber<BaseResponse<MemberEntity>> {
    final MemberPresenter presenter;

    DeleteSubscriber(MemberPresenter presenter) {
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
        // Any error on the stream shows code 1001, kept apart from server flags and from -1 for a
        // missing body.
        presenter.view.showError(1001);
    }

    public void handleResponse(BaseResponse<MemberEntity> baseResponse){
        MemberEntity data = baseResponse.getData();
        if (data != null){
            int flag = data.getFlag();
            // Flag 0 means success; any other flag goes unchanged to showError.
            if (flag == 0){
                UserInfoHolder.clearMemberInfo();
                // Runs after clearing, so the view gets whatever UserInfoHolder returns once
                // member info is gone.
                presenter.view.showMember(UserInfoHolder.getMember());
                presenter.view.onDeleted();
                //通知客户端
                BusProvider.getInstance().post("rxbusevent","login");
            }else {
                presenter.view.showError(flag);
            }
        }else {
            presenter.view.showError(-1);
        }
    }
}
