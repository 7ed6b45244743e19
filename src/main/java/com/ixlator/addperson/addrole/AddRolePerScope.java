/*
 * An empty interface declaring no methods or constants.
 */
package com.ixlator.addperson.addrole;

public interface AddRolePerScope {
}
