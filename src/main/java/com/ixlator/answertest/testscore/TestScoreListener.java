/*
 * Declares a public interface that has no methods at all.
 */
package com.ixlator.answertest.testscore;

public interface TestScoreListener {
}
