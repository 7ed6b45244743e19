/*
 * Receives the parsed result of loadChildKnowledge on the main thread and passes it to the view. A
 * zero flag goes to showChildKnowledge; a nonzero flag or a missing data body goes to showError.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposChildEntity;

import rx.Subscriber;

class ChildDataSubscriber extends Subscriber {
    final RepQuesPresenterImpl presenter;

    ChildDataSubscriber(RepQuesPresenterImpl presenter) {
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
        // A failed request is reported as 1001, and the fragment shows that code in its error
        // view.
        presenter.view.showError(1001);

    }

    public void handleResponse(BaseResponse response) {
        ReposChildEntity reposChildEntity = (ReposChildEntity) response.getData();
        if (reposChildEntity != null) {
            int flag = reposChildEntity.getFlag();
            if (flag == 0) {
                presenter.view.showChildKnowledge(reposChildEntity);
            } else {
                presenter.view.showError(flag);
            }

        } else {
            // -1 marks a response that has no data body.
            presenter.view.showError(-1);
        }
    }
}
