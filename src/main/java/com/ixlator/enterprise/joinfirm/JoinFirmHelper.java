package com.ixlator.enterprise.joinfirm;

/**
 * Declares an empty package-private class that holds no fields or methods.
 */
class JoinFirmHelper {
}
