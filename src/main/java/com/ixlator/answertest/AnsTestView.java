/*
 * Callbacks the presenter drives on the answer-test screen: question display, submit and summary
 * results, exam end, error codes and a page refresh.
 */
package com.ixlator.answertest;

import com.ixlator.base.BaseView;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;

public interface AnsTestView extends BaseView<AnsTestPresenter> {

    void showNextQuestion(AnswerEntity entity);

    void showPreviousQuestion(AnswerEntity entity);

    void onAnswerSubmitted(AnsSubmitEntity entity);

    void showExamSummary(AnsDoneEntity entity);

    void onExamFinished(int fromWhere);

    void showError(int errorCode);

    void refreshPage();
}
