/*
 * Receives the string stored by TipDialogFragment2.setText on a confirm tap.
 */
package com.ixlator.cusview.dialog;

public interface TipListener {
    void onTip(String text);
}
