/*
 * Callback for the confirm tap in ChoiceDialogFragment; it takes no arguments.
 */
package com.ixlator.cusview.dialog;

/**
 * 选择提示框
 */
public interface ChoiceListener {
    void onChoice();
}
