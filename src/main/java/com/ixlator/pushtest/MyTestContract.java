/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.ixlator.pushtest;

public interface MyTestContract {

}
