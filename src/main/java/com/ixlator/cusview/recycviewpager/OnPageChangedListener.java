package com.ixlator.cusview.recycviewpager;

/**
 * Told by {@link RecyclerViewPager} when a page move ends; old and new are equal when a swipe
 * settles back on the page it started from.
 */
public interface OnPageChangedListener {
    /**
     * oldPosition is -1 when no page had been laid out or asked for.
     */
    void onPageChanged(int oldPosition, int newPosition);
}
