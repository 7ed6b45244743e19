package com.ixlator.trade;

/**
 * Package-private class that declares no fields or methods.
 */
class TradeSelectHelper {
}
