/*
 * Holds the single integer ID of an array resource, read through Resources array getters.
 */
package com.ixlator;

public final class R$array {


    public static final int circles = 2131623936;

    public R$array() {
    }
}
