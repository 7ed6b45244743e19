/*
 * Callbacks that the presenter's subscribers use to hand replies and error codes to the screen;
 * AnswerTaskFragment implements each of them.
 */
package com.ixlator.answertask;

import com.ixlator.base.BaseView;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;

public interface AnswerTaskView extends BaseView<AnswerTaskPresenter> {

    void showError(int errorCode);

    void showFirstTopic(AnswerEntity answerEntity);

    void showTopicDetail(AnswerEntity answerEntity);

    void onSubmitSuccess(AnsSubmitEntity entity);

    void showExamResult(AnsDoneEntity entity);

    void handleError(int errorCode);

    void retryCurrentTopic();
}
