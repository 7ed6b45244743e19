/*
 * Public interface with no methods, declaring nothing for implementers.
 */
package com.ixlator.videoshort;

public interface VideoListMarker {
}
