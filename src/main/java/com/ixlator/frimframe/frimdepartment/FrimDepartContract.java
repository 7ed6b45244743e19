/*
 * An empty interface that declares no members to implement.
 */
package com.ixlator.frimframe.frimdepartment;

public interface FrimDepartContract {
}
