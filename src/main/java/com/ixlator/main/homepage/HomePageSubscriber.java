/*
 * Turns the home-page reply into one view call. Data with flag 0 is shown, any other flag is
 * reported as an error code, and a reply with no data reports -1.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.HomePageEntity;

import rx.Subscriber;

class HomePageSubscriber extends Subscriber {
    final HomePagePresenter presenter;

    HomePageSubscriber(HomePagePresenter presenter) {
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
        e.printStackTrace();
        // Any error from the request stream prints its trace and reports code 1001.
        presenter.view.showErrorCode(1001);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // This cast holds only because HomePageResponse is typed HomePageEntity.
        HomePageEntity entity = (HomePageEntity) baseResponse.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            //0代表返回数据正常
            if (flag == 0) {
                presenter.view.showHomePage(entity);
            } else {
                presenter.view.showErrorCode(flag);
            }
        } else {
            presenter.view.showErrorCode(-1);
        }
    }
}
