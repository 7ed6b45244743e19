package com.ixlator.popup;

import android.graphics.RectF;

/**
 * Where the highlighted view lies within the popup's mask.
 */
public class AnchorInfo {
    /**
     * Mutable: the drawer's resetRect adjusts this rect in place.
     */
    public RectF rectF;

    AnchorInfo(RectF rectF) {
        this.rectF = rectF;
    }
}
