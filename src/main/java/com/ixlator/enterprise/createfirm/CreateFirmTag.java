/*
 * Declares an interface with no members in the firm-creation package.
 */
package com.ixlator.enterprise.createfirm;

public interface CreateFirmTag
{
}
