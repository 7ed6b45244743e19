/*
 * Empty package-private class with no members or behavior.
 */
package com.ixlator.answerprac;

class AnswerPracComponentHelper {

}
