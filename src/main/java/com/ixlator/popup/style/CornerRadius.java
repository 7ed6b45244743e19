package com.ixlator.popup.style;

/**
 * Corner radius of the lit shape, in pixels.
 */
public class CornerRadius {
    /**
     * Handed to the drawer's resetRect as radius.
     */
    public final float radius;

    public CornerRadius(float radius) {
        this.radius = radius;
    }
}
