/*
 * Declares a package-private class with no fields or methods.
 */
package com.ixlator.addperson;

class AddPersonComponentHelper {
}
