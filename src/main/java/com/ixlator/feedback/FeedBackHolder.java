package com.ixlator.feedback;

/**
 * Declares an empty package-private class that has no fields or methods.
 */
class FeedBackHolder {
}
