package com.ixlator.cusview.animation;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Abstract base class for {@link android.support.v7.widget.RecyclerView.Adapter} implementing
 * {@link android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)} to add and run {@link android.animation.Animator animations}
 * on the {@link RecyclerView.ViewHolder#itemView itemView} when it is first bound.
 */
public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every item call is forwarded to this adapter; this class only adds the animations.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private int lastPosition = -1;
    private boolean firstOnly = true;

    public BaseAnimationAdapter(final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return wrapped.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The wrapped adapter binds first so the animation plays on a fully bound view.
        wrapped.onBindViewHolder(viewHolder, position);
        int adapterPosition = position;
        // With firstOnly on, only positions beyond the highest one already animated animate, so
        // scrolling back shows items at rest.
        if (!firstOnly || adapterPosition > lastPosition) {
            // start is called before setInterpolator, so the interpolator may not affect the run
            // just started.
            for (Animator anim : getAnimators(viewHolder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }
            // Records the position even when it is lower, so with firstOnly off this value can go
            // down.
            lastPosition = adapterPosition;
        } else {
            // Recycled views may still hold a half-run animation state; reset puts them back at
            // rest.
            ViewResetHelper.reset(viewHolder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    /**
     * Change the default animation duration.
     *
     * @param duration Duration of the animation; Default value is 300.
     * @see android.animation.Animator#setDuration(long)
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Change the default interpolator.
     *
     * @param interpolator Used to calculate the change in speed during the animation.
     * @see android.animation.Animator#setInterpolator(android.animation.TimeInterpolator)
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Remembers the last position that was animated.
     * While first-only mode is on, items with a position less than or equal to this
     * will NOT get animated when bound to a ViewHolder.
     *
     * @param lastPosition The position that was last animated; default is -1
     * @see #setFirstOnly(boolean)
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Sets whether to only animate on the first binding of a position.
     * <p/>
     * Default is <code>true</code>; Set it to <code>false</code> if rebinding
     * should trigger another animation for already animated items.
     *
     * @param firstOnly Default is true.
     * @see #setLastPosition(int)
     */
    public void setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    /**
     * The predefined {@link android.animation.Animator animations} to use on the {@link RecyclerView.ViewHolder#itemView itemView}
     * in {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}.
     *
     * @param view The {@link RecyclerView.ViewHolder#itemView itemView} to animate
     * @return The {@link android.animation.Animator animations} to be run on the {@link RecyclerView.ViewHolder#itemView itemView}.
     */
    abstract protected Animator[] getAnimators(View view);

}
