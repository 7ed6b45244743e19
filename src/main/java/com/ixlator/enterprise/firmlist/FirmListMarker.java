/*
 * Empty public interface in the firm list package with no methods.
 */
package com.ixlator.enterprise.firmlist;

public interface FirmListMarker {
}
