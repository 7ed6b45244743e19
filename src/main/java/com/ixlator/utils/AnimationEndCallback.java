/*
 * Receives the Animator whose run has just ended.
 */
package com.ixlator.utils;

import android.animation.Animator;

/**
 * 动画终止回调
 */
public interface AnimationEndCallback {
    public void onEnd(Animator animation);
}
