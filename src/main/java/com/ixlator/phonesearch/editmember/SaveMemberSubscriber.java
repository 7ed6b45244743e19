/*
 * Receives the save-member result and reports it to the presenter's view as success, the server's
 * error flag, or a fixed code.
 */
package com.ixlator.phonesearch.editmember;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class SaveMemberSubscriber extends Subscriber {

    final  EditMemberPresenter2 presenter;
    SaveMemberSubscriber(EditMemberPresenter2 presenter){
        this.presenter = presenter;
    }
    @Override
    public void onNext(Object o) {
        handleSaveResponse((BaseResponse)o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any failure in the request or its handling is reported with the fixed code 1001.
        presenter.view. showError(1001);
    }

    public void handleSaveResponse(BaseResponse response){
        BaseEntity baseEntity = (BaseEntity) response.getData();
        if(baseEntity !=null){
            int flag = baseEntity.getFlag();
            // Flag 0 means success; any other flag goes to showError unchanged.
            if(flag==0){
                presenter.view.onSaveSuccess();
            }else {
                presenter.view.showError(flag);
            }
        }else {
            // A response without data is shown as error -1.
            presenter.view.showError(-1);
        }

    }
}
