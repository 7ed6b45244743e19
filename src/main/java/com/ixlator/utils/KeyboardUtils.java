/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the given view.
 */
package com.ixlator.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hideSoftInput(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even if it was opened explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
