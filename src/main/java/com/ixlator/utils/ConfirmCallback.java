/*
 * Receives the outcome of a two-button confirmation dialog.
 */
package com.ixlator.utils;

public interface ConfirmCallback {

    public void onConfirm();

    public void onCancel();
}
