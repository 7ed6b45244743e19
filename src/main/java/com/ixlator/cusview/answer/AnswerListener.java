/*
 * Callbacks through which AnswerAdapter passes answer results and hint taps outward.
 */
package com.ixlator.cusview.answer;

/**
 * AnswerAdapter listener
 */

public interface AnswerListener {
    void onAnswered(boolean isDone, String examId, String topicId, String examGroupId, String userAnswer);
    void onHintClick(int pos);
}
