/*
 * Handles the reply to a single-topic fetch. A flag of 0 fills that topic's page. Any other flag
 * or a missing payload shows the hint for the current page instead of the error view, and only a
 * request failure reaches showError, as code 1001.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnswerEntity;

import rx.Subscriber;

class TopicSubscriber extends Subscriber<BaseResponse<AnswerEntity>> {

    final AnswerTaskPresenterImpl presenter;

    TopicSubscriber(AnswerTaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(1001);

    }

    @Override
    public void onNext(BaseResponse<AnswerEntity> response) {
        handleTopicResponse(response);
    }

    public void handleTopicResponse(BaseResponse<AnswerEntity> response) {
        AnswerEntity entity = response.getData();
        if (entity != null) {
            int resultCode = entity.getFlag();
            switch (resultCode) {
                case 0:
                    presenter.view.showTopicDetail(entity);
                    break;
                default:
                    // retryCurrentTopic marks the page the pager shows now, which may differ from
                    // the topic that was requested.
                    presenter.view.retryCurrentTopic();
                    break;
            }
        }
        else {
            presenter.view.retryCurrentTopic();
        }
    }
}
