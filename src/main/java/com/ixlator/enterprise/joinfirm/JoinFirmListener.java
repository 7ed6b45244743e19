package com.ixlator.enterprise.joinfirm;

/**
 * Declares an empty public interface with no methods to implement.
 */
public interface JoinFirmListener {
}
