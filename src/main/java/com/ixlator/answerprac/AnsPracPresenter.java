/*
 * Operations the practice screen asks of its presenter: starting or resuming a practice, loading
 * one question by number, saving an answer, fetching the answered-question list and handling back.
 */
package com.ixlator.answerprac;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface AnsPracPresenter extends BasePresenter {

    /**
     * param_type carries the screen's mode as 0 or 1, and currentNum may be null when a load is
     * retried.
     */
    void startPractice(String token, String type, String topicRank, String knowledgeTypeId, String topicGroupId,
                       Integer currentNum, Integer param_type, RequestCallback callback);

    void startPracticeAt(String token, String type, String topicRank, String knowledgeTypeId, String topicGroupId, int currentNum, RequestCallback callback);

    void savePracticeResult(String token, String knowledgeTypeId, String topicId, String topicGroupId, String userAnswer, RequestCallback callback);

    void queryTopicNoByGroup(String token, String topicGroupId, RequestCallback callback);

    void handleBack();
}
