/*
 * Lays out two children, the content and a panel, as a bottom sheet that jumps between two
 * positions without animation. onMeasure sizes the panel first, finds its header and stores
 * collapsedHeight, then sizes the content to the space above that header. onLayout reads
 * collapsedHeight and panelState to place the panel either fully shown or showing only the header.
 * setPanelState changes panelState, asks for a new layout and then tells each listener.
 */
package com.ixlator.cusview.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet over the main content: the first child is the content, the second the panel.
 * Collapsed, the panel shows only its header (the first view inside it that does not fill its
 * parent's height); expanded, it shows whole over the content.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * Set in onMeasure and read in onLayout, so it is zero until the first measure pass.
     */
    private int collapsedHeight;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        requestLayout();
        View panel = getChildAt(1);
        // Loops over a copy, so a listener may add listeners during the callback; each listener
        // gets a slide offset of exactly 1 or 0, then the state change.
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, state == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View panel = getChildAt(1);
        int panelLp = panel.getLayoutParams().height;
        // A fixed height is capped at this layout's height, match_parent fills that height
        // exactly, and wrap_content may use up to it.
        panel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelLp >= 0
                ? MeasureSpec.makeMeasureSpec(Math.min(panelLp, height), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, panelLp == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        View header = panel;
        // Walks down through first children that fill their parent; a match_parent panel whose
        // first child wraps to 120px makes that child the header.
        while (header instanceof ViewGroup && ((ViewGroup) header).getChildCount() > 0
                && header.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            header = ((ViewGroup) header).getChildAt(0);
        }
        collapsedHeight = Math.min(header.getMeasuredHeight(), panel.getMeasuredHeight());
        // Measured after the panel because its height depends on collapsedHeight: a height of
        // 1000px with a 120px header leaves 880px.
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - collapsedHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View panel = getChildAt(1);
        getChildAt(0).layout(0, 0, width, height - collapsedHeight);
        // With height 1000, panel 600 and header 120, the expanded top is 400 and the collapsed
        // top is 880.
        int top = height - (panelState == PanelState.EXPANDED ? panel.getMeasuredHeight() : collapsedHeight);
        panel.layout(0, top, width, top + panel.getMeasuredHeight());
    }
}
