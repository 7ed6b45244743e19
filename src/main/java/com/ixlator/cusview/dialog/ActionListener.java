/*
 * Callback for the confirm tap in ActionDialogFragment; it takes no arguments.
 */
package com.ixlator.cusview.dialog;

public interface ActionListener {
    void onAction();
}
