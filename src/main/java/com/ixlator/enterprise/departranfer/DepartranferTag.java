/*
 * Declares an empty public interface with no methods to implement.
 */
package com.ixlator.enterprise.departranfer;

public interface DepartranferTag {
}
