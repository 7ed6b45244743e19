/*
 * Callback for the right button of MessageDialogFragment; it takes no arguments.
 */
package com.ixlator.cusview.dialog;

public interface MessageListener {
    void onConfirm();
}
