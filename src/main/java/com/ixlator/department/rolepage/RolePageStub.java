/*
 * An empty package-private class with no fields or methods.
 */
package com.ixlator.department.rolepage;

class RolePageStub {
}
