package com.ixlator.cusview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given dimension resource below and to the right of every item.
 */
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;

    public RecyclerDividerDecoration(Context context, int dimenRes) {
        // The dimension is converted to pixels once, at construction.
        size = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no gap on the left or top. Every item, including the last, gets the gap on its
        // right and bottom.
        outRect.set(0, 0, size, size);
    }
}
