/*
 * Callback for the confirm tap in PromptDialogFragment; it takes no arguments.
 */
package com.ixlator.cusview.dialog;

public interface PromptListener {
    void onPrompt();
}
