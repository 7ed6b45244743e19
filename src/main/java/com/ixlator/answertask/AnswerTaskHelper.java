/*
 * Package-private class with no members.
 */
package com.ixlator.answertask;

class AnswerTaskHelper {
}
