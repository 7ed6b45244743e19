/*
 * An interface with no members, so implementing it adds no obligations.
 */
package com.ixlator.enterprise.transfer;

public interface TransferCallbacks {
}
