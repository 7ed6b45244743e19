/*
 * Declares a package-private class with no fields or methods.
 */
package com.ixlator.videoshort.playshort;

class ComponentHelper {
}
