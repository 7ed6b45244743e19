package com.ixlator.cusview.recycviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that moves one page (item) at a time. Listeners hear of each move when it ends:
 * after a swipe has snapped, and after scrollToPosition has been laid out.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    /**
     * Answered by getCurrentPosition while no view is snapped; -1 until the first scroll or swipe.
     */
    private int targetPosition = -1;
    private int positionBeforeDrag = -1;
    /**
     * Stays true through the snap helper's own settle, so one swipe fires only one change.
     */
    private boolean dragged;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching here makes every fling and slow drag end on a single item.
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    /** The page now snapped in view, or the last page asked for while nothing is laid out. */
    public int getCurrentPosition() {
        View view = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        int position = view == null ? NO_POSITION : getChildAdapterPosition(view);
        return position == NO_POSITION ? targetPosition : position;
    }

    @Override
    public void scrollToPosition(int position) {
        // Read before the jump, so listeners get the page shown before it.
        final int before = getCurrentPosition();
        targetPosition = position;
        super.scrollToPosition(position);
        // The new page is only laid out after the next layout pass. The listener removes itself,
        // so each call fires once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                firePageChanged(before, getCurrentPosition());
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the first DRAGGING of a gesture records the start page; a new drag during the
        // settle keeps it.
        if (state == SCROLL_STATE_DRAGGING && !dragged) {
            dragged = true;
            positionBeforeDrag = getCurrentPosition();
        } else if (state == SCROLL_STATE_IDLE && dragged) {
            // the snap helper starts its own settle after a slow drag: wait until the page sits still
            View view = snapHelper.findSnapView(getLayoutManager());
            int[] distance = view == null ? null : snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
            // A null distance (no snap view, e.g. an empty list) also ends the move and fires.
            if (distance == null || (distance[0] == 0 && distance[1] == 0)) {
                dragged = false;
                targetPosition = getCurrentPosition();
                firePageChanged(positionBeforeDrag, targetPosition);
            }
        }
    }

    private void firePageChanged(int oldPosition, int newPosition) {
        for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
            listener.onPageChanged(oldPosition, newPosition);
        }
    }
}
