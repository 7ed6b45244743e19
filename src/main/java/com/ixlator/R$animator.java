/*
 * Holds the single integer ID of an animator resource, for use with AnimatorInflater.
 */
package com.ixlator;

public final class R$animator {


    public static final int design_appbar_state_list_animator = 2131099648;

    public R$animator() {
    }
}
