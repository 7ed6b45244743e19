/*
 * Requests the answer-test screen makes of its presenter: loading questions forward and back,
 * submitting an answer, loading the answer card and ending the exam.
 */
package com.ixlator.answertest;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface AnsTestPresenter extends BasePresenter {

    void loadNextQuestion(String token, String examId, int num, RequestCallback parent);

    void submitAnswer(String token, String examId, String topicId, String answers, int num, RequestCallback parent);

    /**
     * The activity passes 1, 2 or 3 for its finish item, navigation button or back key.
     */
    void markExamFinished(int fromWhere);

    void loadCardList(String token, String examId, RequestCallback parent);

    void loadPreviousQuestion(String token, String examId, int num, RequestCallback parent);
}
