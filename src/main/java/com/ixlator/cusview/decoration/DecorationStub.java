/*
 * Package-private class with no members of any kind.
 */
package com.ixlator.cusview.decoration;

class DecorationStub {
}
