/*
 * Receives the view for which a click is being reported.
 */
package com.ixlator.utils;

import android.view.View;

public interface ViewCallback {

    public void  onViewClick(View view);
}
