/*
 * Receives the parsed root response on the main thread. A zero flag fills both lists through
 * showRootData; a nonzero flag, or -1 for missing data, goes to showError.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposEntity;

import rx.Subscriber;

class RootDataSubscriber extends Subscriber {
    final RepQuesPresenterImpl presenter;

    RootDataSubscriber(RepQuesPresenterImpl presenter) {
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
        // A failed request is reported as 1001, one of the codes the fragment shows in its inline
        // error view.
        presenter.view.showError(1001);
    }

    public void handleResponse(BaseResponse response) {
        ReposEntity reposEntity = (ReposEntity) response.getData();
        if (reposEntity != null) {
            int flag = reposEntity.getFlag();
            if (flag == 0) {
                presenter.view.showRootData(reposEntity);
            } else {
                presenter.view.showError(flag);
            }

        } else {
            presenter.view.showError(-1);
        }
    }
}
