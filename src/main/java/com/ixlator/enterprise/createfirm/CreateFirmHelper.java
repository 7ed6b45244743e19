/*
 * Declares a package-private class with no fields or methods in the firm-creation package.
 */
package com.ixlator.enterprise.createfirm;

class CreateFirmHelper {
}
