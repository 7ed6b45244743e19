/*
 * Single-method callback that receives a selected text string.
 */
package com.ixlator.view;

public interface MenuTextCallback {
    public void onTextSelected(String str);
}
