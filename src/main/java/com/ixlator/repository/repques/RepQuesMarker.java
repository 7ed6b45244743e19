/*
 * Declares an empty public interface that adds no methods to its implementers.
 */
package com.ixlator.repository.repques;

public interface RepQuesMarker {
}
