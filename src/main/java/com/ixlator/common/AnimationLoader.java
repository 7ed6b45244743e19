/*
 * Static shortcut that inflates an animation resource through AnimationUtils for the given
 * context.
 */
package com.ixlator.common;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationLoader {

    public static Animation load(Context context, int animResId) {
        return AnimationUtils.loadAnimation(context, animResId);
    }
}
