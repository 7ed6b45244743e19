/*
 * Routes the result call to the score view. Flag 0 shows the entity, any other flag is passed on
 * as the error code, and both a null entity and a stream error become -1.
 */
package com.ixlator.answerprac.pracscore;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PraResultEntity;

import rx.Subscriber;

class ResultSubscriber extends Subscriber {

    final PracScorePresenterImpl presenter;

    ResultSubscriber(PracScorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    public void onNext(Object obj) {
        handleResponse((BaseResponse<PraResultEntity>) obj);
    }

    public void onCompleted() {

    }

    public void onError(Throwable e) {
        presenter.view.showError(-1);
    }

    public void handleResponse(BaseResponse<PraResultEntity> response) {
        PraResultEntity resultEntity = response.getData();
        if (resultEntity != null) {
            int flag = resultEntity.getFlag();
            if (flag == 0) {
                presenter.view.showResult(resultEntity);
            } else {
                // For example, a flag of 1 reaches showError, which sends the user to login.
                presenter.view.showError(flag);
            }
        } else {
            presenter.view.showError(-1);
        }
    }

}
