package com.ixlator.photo.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the alpha of an activity's window (1 opaque), e.g. to fade it while a popup shows.
 */
public class WindowAlphaUtils {
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The changed attributes must be set back on the window to take effect.
        activity.getWindow().setAttributes(lp);
    }
}
