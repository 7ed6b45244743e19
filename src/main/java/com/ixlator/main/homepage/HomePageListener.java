/*
 * Empty interface that declares no methods.
 */
package com.ixlator.main.homepage;

public interface HomePageListener {
}
