/*
 * Empty package-private class with no fields or methods.
 */
package com.ixlator.addperson.addrole;

class AddRoleStub {
}
