/*
 * Contract for the answer screen's presenter. It can start a session, load one topic, submit an
 * answer and query the answered topics, and each request takes a callback that is attached to its
 * parameters. handleError passes a code on to the view.
 */
package com.ixlator.answertask;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface AnswerTaskPresenter extends BasePresenter {

    void loadTopic(String token, String examStartId, int currentNum, RequestCallback callback);

    void startExam(String usercentId, String examStartId, int currentNum, RequestCallback callback);

    void submitAnswer(String token, String examStartId, String topicId, String userAnswer, int currentNum, RequestCallback callback);

    void queryTopicNo(String token, String topicGroupId, RequestCallback callback);

    void handleError(int errorCode);

}
