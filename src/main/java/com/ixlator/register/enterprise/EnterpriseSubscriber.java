/*
 * Turns the registration response into view calls. Missing data, a nonzero flag and a stream error
 * each become a showError code, and flag zero becomes success.
 */
package com.ixlator.register.enterprise;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

import rx.Subscriber;

class EnterpriseSubscriber extends Subscriber<BaseResponse<FirmEntity>> {

    final EnterprisePresenterImpl presenter;

    EnterpriseSubscriber(EnterprisePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<FirmEntity> entityBaseResponse) {
        handleResponse(entityBaseResponse);
    }

    @Override
    public void onCompleted() {
        /*no impl*/
    }

    @Override
    public void onError(Throwable e) {
        // Any stream error is reported as code 1001, which the fragment forwards to the shared
        // error handler.
        this.presenter.view.showError(1001);
    }

    /**
     * For example, data with flag 0 calls onRegisterSuccess, flag 5 passes 5 to showError, and
     * absent data sends -1.
     */
    public void handleResponse(BaseResponse<FirmEntity> response) {
        FirmEntity entity = response.getData();

        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                this.presenter.view.onRegisterSuccess(entity);
            } else {
                this.presenter.view.showError(flag);
            }
        } else {
            this.presenter.view.showError(-1);
        }
    }
}
