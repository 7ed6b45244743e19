/*
 * Empty package-private class that declares no fields or methods.
 */
package com.ixlator.enterprise.firmlist;

class FirmListComponentHolder {
}
