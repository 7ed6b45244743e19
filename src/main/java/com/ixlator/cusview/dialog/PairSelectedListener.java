/*
 * Callback that receives two string values picked together.
 */
package com.ixlator.cusview.dialog;

public interface PairSelectedListener {
    void onPicked(String leftValue, String rightValue);
}
