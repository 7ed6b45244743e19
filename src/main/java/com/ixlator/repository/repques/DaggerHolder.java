/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixlator.repository.repques;

class DaggerHolder {
}
