/*
 * Declares no members and carries no annotations; it is an empty marker interface.
 */
package com.ixlator.answerprac;

public interface AnsPracScope {

}
