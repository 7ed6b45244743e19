/*
 * Receives the current float value on each animation frame.
 */
package com.ixlator.utils;

public interface AnimationValueCallback {
    public void onUpdate(float value);
}
