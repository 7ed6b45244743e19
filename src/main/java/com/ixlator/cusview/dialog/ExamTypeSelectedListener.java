/*
 * Callback for ExamTypeDialog carrying the type code, the chosen text and the dialog's title.
 */
package com.ixlator.cusview.dialog;

public interface ExamTypeSelectedListener {
    void onSelected(int examType, String testTypeName, String date);
}
