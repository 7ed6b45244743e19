package com.ixlator.feedback;

/**
 * Declares a public interface that declares no methods of its own.
 */
public interface FeedBackMarker {
}
