/*
 * Interface with no methods declared.
 */
package com.ixlator.answertest;

public interface AnsTestDataSource {
}
