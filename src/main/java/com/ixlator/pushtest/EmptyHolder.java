/*
 * Class with no members, state or behaviour; nothing in it can be called or set.
 */
package com.ixlator.pushtest;

class EmptyHolder {
}
