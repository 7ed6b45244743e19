/*
 * Handles input from question pages. A chosen answer is saved to the server and recorded on its
 * page, and a tap on a reload hint refetches that question.
 */
package com.ixlator.answerprac;

import com.ixlator.cusview.answer.AnswerListener;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.UserInfoHolder;

class AnswerInputListener implements AnswerListener {
    final AnsPracFragment fragment;

    AnswerInputListener(AnsPracFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnswered(boolean isCorrect, String knowledgeTypeId, String topicId, String topicGroupId, String userAnswer) {
        // The knowledgeTypeId argument is not used; the fragment's practice id is sent in its
        // place.
        fragment.presenter.savePracticeResult(UserInfoHolder.getToken(), fragment.practiceId, topicId, topicGroupId, userAnswer, fragment);
        // This is set after the request is issued, but it still comes before the result, because
        // that result is delivered later on the main thread. onAnswerSubmitted reads it to count
        // the answer as right or wrong.
        fragment.lastAnswerCorrect = isCorrect;
        AnswerEntity.topicEntity entity = fragment.adapter.getItem(fragment.mViewPager.getCurrentPosition());
        entity.setUserAnswer(userAnswer);
    }

    @Override
    public void onHintClick(int currentNum) {
        fragment.presenter.startPracticeAt(UserInfoHolder.getToken(), fragment.practiceType, fragment.practiceRank, fragment.practiceId, fragment.topicGroupId, currentNum, fragment);
    }
}
