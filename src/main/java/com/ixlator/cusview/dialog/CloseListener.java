/*
 * Callback interface with a single onClose method that takes no arguments.
 */
package com.ixlator.cusview.dialog;

public interface CloseListener {
    void onClose();
}
