/*
 * Declares a public interface with no methods, so implementing it adds no behaviour.
 */
package com.ixlator.register.enterprise;

public interface EnterpriseViewMarker {

}
