/*
 * Callback for the right button of TimedDialogFragment; it takes no arguments.
 */
package com.ixlator.cusview.dialog;

public interface TimedListener {
    void onConfirm();
}
