/*
 * Turns the about-request outcome into view calls. A reply flag of 0 means loaded, any other flag
 * hides loading and goes to ErrorHandler, and a failed request gives onError(1001).
 */
package com.ixlator.setting.aboutus;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;
import com.ixlator.utils.ErrorHandler;

import rx.Subscriber;

class AboutusSubscriber extends Subscriber {
    final AboutusPresenterImpl presenter;

    AboutusSubscriber(AboutusPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onError(1001);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {
        BaseEntity entity = (BaseEntity) response.getData();

        // A reply without data produces no view call at all, so any loading state stays as it is.
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                presenter.view.onLoaded();
            } else {
                presenter.view.hideLoading();
                ErrorHandler.handle(flag);
            }
        }
    }

}
