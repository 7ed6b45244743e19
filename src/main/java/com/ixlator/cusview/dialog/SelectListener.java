/*
 * Receives the stored index and string when SelectDialogFragment's confirm view is tapped.
 */
package com.ixlator.cusview.dialog;

/**
 * 选择提示框
 */
public interface SelectListener {
    void onSelect(int index, String str);
}
