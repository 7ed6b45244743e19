/*
 * Receives the information reply and passes it to the presenter's view: flag 0 shows the
 * information, while any other flag or missing data shows an error.
 */
package com.ixlator.contentdetails;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.IfyDetailsEntity;

import rx.Subscriber;

class InformationSubscriber extends Subscriber {

    final ConDetailsPresenter presenter;

    InformationSubscriber(ConDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        // The raw Subscriber type hands over an Object, which is cast back to the typed response.
        handleResponse((BaseResponse<IfyDetailsEntity>) result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        // Any error signalled by the request stream reaches the view as code 1001 without passing
        // through handleResponse.
        presenter.view.showError(1001);

    }

    public void handleResponse(BaseResponse<IfyDetailsEntity> response) {

        IfyDetailsEntity details = response.getData();
        if (details != null) {
            int flag = details.getFlag();
            if (flag == 0) {
                presenter.view.showInformation(details);
            } else {
                presenter.view.showError(flag);
            }
        } else {
            // A reply without data is reported as -1.
            presenter.view.showError(-1);
        }
    }
}
