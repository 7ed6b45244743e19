/*
 * Passes each animation frame's float value to the holder's value callback.
 */
package com.ixlator.utils;

import android.animation.ValueAnimator;

class AnimationUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    final AnimationHelper holder;

    AnimationUpdateAdapter(AnimationHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (null != holder.valueCallback) {
            // The cast needs a float animator such as ValueAnimator.ofFloat, because other value
            // types throw ClassCastException here.
            float value = (Float) animation.getAnimatedValue();
            holder.valueCallback.onUpdate(value);
        }
    }
}
