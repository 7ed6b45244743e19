/*
 * Declares an empty package-private class with no members.
 */
package com.ixlator.answertest.testscore;

class TestScoreHelper {
}
