/*
 * Empty interface that declares no members.
 */
package com.ixlator.answertask;

public interface AnswerTaskMarker {
}
