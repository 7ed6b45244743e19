/*
 * Receives the parsed result of loadDepartmentKnowledge on the main thread. A zero flag replaces
 * the knowledge list through showKnowledge; a nonzero flag, or -1 for a missing data body, goes to
 * showError.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.ReposEntity;

import rx.Subscriber;

class KnowledgeSubscriber extends Subscriber {
    final RepQuesPresenterImpl presenter;

    KnowledgeSubscriber(RepQuesPresenterImpl presenter) {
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
        ReposEntity reposEntity = (ReposEntity) response.getData();
        if (reposEntity != null) {
            int flag = reposEntity.getFlag();
            if (flag == 0) {
                presenter.view.showKnowledge(reposEntity);
            } else {
                presenter.view.showError(flag);
            }

        } else {
            presenter.view.showError(-1);
        }
    }
}
