/*
 * Declares an empty package-private class; it holds no state and no behavior.
 */
package com.ixlator.contentdetails;

class ComponentHelper{



}
