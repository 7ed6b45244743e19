/*
 * Receives a picked answer from the adapter, stores it on the current topic slot, sends it to the
 * presenter and remembers whether it was right; a hint tap reloads the given topic.
 */
package com.ixlator.answertask;

import com.ixlator.cusview.answer.AnswerListener;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.UserInfoHolder;

class AnswerSubmitListener implements AnswerListener {

    final AnswerTaskFragment fragment;

    AnswerSubmitListener(AnswerTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnswered(boolean isCorrect, String examStartId, String topicId, String topicNo, String answerNo) {
        // currentNum is one-based, so topic 3 lives at index 2.
        AnswerEntity.topicEntity entity = fragment.adapter.getData().get(fragment.currentNum - 1);
        entity.setUserAnswer(answerNo);
        fragment.presenter.submitAnswer(UserInfoHolder.getToken(), examStartId, topicId, answerNo, fragment.currentNum, fragment);
        // onSubmitSuccess reads this flag when the submit reply arrives, to decide between
        // counting right and counting wrong.
        fragment.lastAnswerCorrect = isCorrect;
    }

    @Override public void onHintClick(int topicNum) {
        fragment.presenter.loadTopic(UserInfoHolder.getToken(), fragment.examStartId, topicNum, fragment);
    }
}
