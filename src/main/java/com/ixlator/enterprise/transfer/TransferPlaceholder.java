/*
 * A package-private class with no fields or methods, holding no state.
 */
package com.ixlator.enterprise.transfer;

class TransferPlaceholder {
}
