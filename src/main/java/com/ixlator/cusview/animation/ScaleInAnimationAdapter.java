/*
 * Feeds BaseAnimationAdapter animators that grow each animated item view on both axes to full
 * size.
 */
package com.ixlator.cusview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scales bound items in from a start scale to their full size.
 */
public class ScaleInAnimationAdapter extends BaseAnimationAdapter {

    /**
     * Items start at half their width and height unless another start scale is given.
     */
    private static final float DEFAULT_SCALE = .5f;
    private final float startScale;

    public ScaleInAnimationAdapter(final RecyclerView.Adapter wrapped) {
        this(wrapped, DEFAULT_SCALE);
    }

    public ScaleInAnimationAdapter(final RecyclerView.Adapter wrapped, float startScale) {
        super(wrapped);
        this.startScale = startScale;
    }


    @Override
    protected Animator[] getAnimators(View view) {
        // A startScale above 1 makes items shrink down to full size instead.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1.f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1.f)};
    }

}
