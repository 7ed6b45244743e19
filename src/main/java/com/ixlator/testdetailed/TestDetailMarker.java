/*
 * Declares an empty public interface with no methods or constants.
 */
package com.ixlator.testdetailed;

public interface TestDetailMarker {
}
