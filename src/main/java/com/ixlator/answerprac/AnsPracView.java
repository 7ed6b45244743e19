/*
 * Callbacks the presenter and its subscribers use to deliver loaded questions, saved answers, the
 * answered list, errors and back requests to the screen; the practice fragment implements it.
 */
package com.ixlator.answerprac;

import com.ixlator.base.BaseView;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;

public interface AnsPracView extends BaseView<AnsPracPresenter> {
    void onQuestionLoaded(AnswerEntity entity);

    void onNextQuestionLoaded(AnswerEntity entity);

    void onAnswerSubmitted(AnsSubmitEntity entity);

    void onPracticeDone(AnsDoneEntity entity);

    void onBackRequested();

    void onError(int flag);

    void onReloadRequested();
}
