/*
 * An empty marker interface with no members.
 */
package com.ixlator.department.rolepage;

public interface RolePageMarker {
}
