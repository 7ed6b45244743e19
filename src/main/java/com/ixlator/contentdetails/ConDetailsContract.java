/*
 * Declares an empty interface with no members.
 */
package com.ixlator.contentdetails;

public interface ConDetailsContract {}
