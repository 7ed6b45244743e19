/*
 * Callbacks a CusAnswerView uses to report answer results and hint taps.
 */
package com.ixlator.cusview.answer;

/**
 * CusAnswerView listener
 */

public interface AnswerViewListener {
    void onAnswered(boolean isDone, String examId, String topicId, String examGroupId, String userAnswer);
    void onHintClick(int pos);
}
