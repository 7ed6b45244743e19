/*
 * Forwards an Animator's end event to the end callback held by an AnimationHelper, and ignores the
 * start, cancel and repeat events.
 */
package com.ixlator.utils;

import android.animation.Animator;

class AnimationEndAdapter implements Animator.AnimatorListener {
    final AnimationHelper holder;

    AnimationEndAdapter(AnimationHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback is read when the animation ends, so one set after the start still fires; a
        // null callback skips the call.
        if (null != holder.endCallback) {
            holder.endCallback.onEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
