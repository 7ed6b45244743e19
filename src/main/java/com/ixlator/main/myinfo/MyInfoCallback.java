/*
 * Marker interface with no methods for implementers to provide.
 */
package com.ixlator.main.myinfo;

public interface MyInfoCallback {
}
