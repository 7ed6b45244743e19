/*
 * Bridges the answer widget to the fragment: an answer is stored on the current adapter item,
 * submitted through the presenter, and its correctness saved for the page listener; a hint click
 * reloads a topic by its id.
 */
package com.ixlator.answertest;

import com.ixlator.cusview.answer.AnswerListener;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.UserInfoHolder;

class AnsTestAnswerListener implements AnswerListener {
  final AnsTestFragment fragment;

  AnsTestAnswerListener(AnsTestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnswered(boolean flag, String examStartId, String topicId, String rightAnswer, String userAnswer) {
    // currentNum is 1-based, so the adapter index is currentNum - 1; at currentNum 3 the third
    // topic, index 2, is updated.
    AnswerEntity.topicEntity topicEntity = fragment.adapter.getData().get(fragment.currentNum - 1);
    topicEntity.setUserAnswer(userAnswer);
    fragment.adapter.setData(fragment.currentNum - 1, topicEntity);
    fragment.adapter.getData();
    fragment.presenter.submitAnswer(UserInfoHolder.getToken(), examStartId, topicId, userAnswer, fragment.currentNum, fragment);
    // Set after the submit is issued; AnsTestPageListener reads it to decide whether a same-page
    // change advances the count.
    this.fragment.answeredCorrect = flag;
  }

  @Override
  public void onHintClick(int topicId) {
    // The clicked int goes in as orderId, which the presenter sends as currentNum.
    fragment.presenter.loadPreviousQuestion(UserInfoHolder.getToken(), fragment.examStartId, topicId, fragment);
  }
}
