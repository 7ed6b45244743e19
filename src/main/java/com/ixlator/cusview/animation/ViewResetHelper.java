/*
 * Puts a view's alpha, scale, translation, rotation and pivot back to rest, so an item view that
 * BaseAnimationAdapter skips shows unanimated.
 */
package com.ixlator.cusview.animation;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Static helper methods for resetting all animated properties on a View
 */
public class ViewResetHelper {

    public static void reset(View view) {
        ViewCompat.setAlpha(view, 1);

        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);

        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);

        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);

        // The pivot goes to the measured center; before measuring, both sizes are 0.
        view.setPivotY(view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);

        ViewCompat.animate(view).setInterpolator(null);
    }

}
