/*
 * Callback invoked by ConfirmDialogFragment after its dialog has been closed.
 */
package com.ixlator.cusview.dialog;

/**
 * 确认提示框
 */
public interface ConfirmListener {
    void onConfirm();
}
