/*
 * Empty public interface that declares no methods or constants.
 */
package com.ixlator.apply;

public interface ApplyScope {}
