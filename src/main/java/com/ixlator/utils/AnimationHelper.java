/*
 * Keeps one ValueAnimator for the helper's life. The constructor attaches update and end adapters
 * given this helper, and the callback fields are package-visible so they can reach them. setValues
 * sets range and duration, and start runs it. Only the value callback has a setter here.
 */
package com.ixlator.utils;

import android.animation.ValueAnimator;

/**
 * Runs a float ValueAnimator and hands each value to valueCallback and the end to endCallback.
 */
public class AnimationHelper {
    AnimationEndCallback endCallback;
    AnimationValueCallback valueCallback;
    private final ValueAnimator animator = new ValueAnimator();

    public AnimationHelper() {
        animator.addUpdateListener(new AnimationUpdateAdapter(this));
        animator.addListener(new AnimationEndAdapter(this));
    }

    /**
     * Call before start; e.g. 0 to 1 over 300 moves from 0 to 1 across 300 ms.
     */
    public void setValues(float from, float to, long duration) {
        animator.setFloatValues(from, to);
        animator.setDuration(duration);
    }

    public void setCallback(AnimationValueCallback callback) {
        this.valueCallback = callback;
    }

    public void start() {
        animator.start();
    }
}
