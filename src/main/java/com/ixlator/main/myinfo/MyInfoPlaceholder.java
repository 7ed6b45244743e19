/*
 * Package-private class with no members or behavior.
 */
package com.ixlator.main.myinfo;

class MyInfoPlaceholder {
}
