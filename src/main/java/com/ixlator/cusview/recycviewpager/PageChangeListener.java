package com.ixlator.cusview.recycviewpager;

/**
 * The second name some callers give {@link OnPageChangedListener}.
 */
public interface PageChangeListener extends OnPageChangedListener {
}
