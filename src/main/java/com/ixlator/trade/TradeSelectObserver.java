package com.ixlator.trade;

/**
 * Marker interface that declares no methods.
 */
public interface TradeSelectObserver {
}
