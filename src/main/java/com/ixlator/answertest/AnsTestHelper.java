/*
 * Package-private class with no members.
 */
package com.ixlator.answertest;

class AnsTestHelper {
}
