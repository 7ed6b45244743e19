/*
 * Declares an interface with no methods in this package.
 */
package com.ixlator.videoshort.playshort;

public interface PlayShortMarker {
}
