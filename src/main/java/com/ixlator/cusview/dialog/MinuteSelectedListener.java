/*
 * Callback for MinutePickerDialog with the chosen minute text, which may be null.
 */
package com.ixlator.cusview.dialog;

public interface MinuteSelectedListener {
    void onSelected(String minute);
}
