package com.ixlator.popup.drawer;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixlator.popup.AnchorInfo;

/**
 * Draws the lit shape around the highlighted view; what it paints is cut out of the popup's mask.
 * offsetX/offsetY move the shape's edges in.
 */
public abstract class ShadowBaseDrawer {
    protected float offsetX;
    protected float offsetY;

    /**
     * Fits the highlighted view's rect to the shape; radius is the corner radius, standard the
     * screen density.
     */
    protected abstract void resetRect(RectF rect, float radius, float standard);

    /**
     * bitmap is a transparent layer the size of the mask.
     */
    protected abstract void drawShape(Bitmap bitmap, AnchorInfo info);

    /**
     * resetRect runs first and changes info.rectF in place, so drawShape and every later reader of
     * the rect see the adjusted bounds.
     */
    public void draw(Bitmap bitmap, AnchorInfo info, float radius, float standard) {
        resetRect(info.rectF, radius, standard);
        drawShape(bitmap, info);
    }
}
