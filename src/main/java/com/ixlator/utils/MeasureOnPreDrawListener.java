/*
 * Copies a view's measured width and height into a shared array before each draw; this is the
 * array that getMeasuredSizeOnDraw returns.
 */
package com.ixlator.utils;

import android.view.View;
import android.view.ViewTreeObserver;

final class MeasureOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final int[] size;

    MeasureOnPreDrawListener(View view, int[] size) {
        this.view = view;
        this.size = size;
    }

    @Override
    public boolean onPreDraw() {
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        size[0] = width;
        size[1] = height;
        // Returning true lets the draw go ahead.
        return true;
    }
}
