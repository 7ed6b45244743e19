/*
 * Declares an empty public interface with no methods.
 */
package com.ixlator.share;

public interface ShareMarker {
}
