/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixlator.enterprise.departranfer;

class DepartranferMarker { }
