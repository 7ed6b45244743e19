/*
 * Adds spacing between the items of a linear RecyclerView, choosing offsets by whether an item is
 * first, last or in between. Vertical lists put the whole gap above each item after the first.
 * Horizontal lists split each gap into halves on either side. includeEdge adds the full spacing at
 * the outer ends.
 */
package com.ixlator.cusview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean vertical;
    private boolean includeEdge;

    LinearItemDecoration(LinearDecorationBuilder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
        this.vertical = builder.orientation == LinearLayoutManager.VERTICAL;
    }

    public static LinearDecorationBuilder newBuilder() {
        return new LinearDecorationBuilder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        boolean first = itemPosition == 0;
        // A single item is both first and last, and the first branch below handles it.
        boolean last = itemPosition == (parent.getAdapter().getItemCount() - 1);
        if (first) {
            if (vertical) {
                outRect.top = includeEdge ? spacing : 0;
                // A bottom offset is set here only when the sole item is also the last, so a
                // one-item list still gets its bottom edge.
                outRect.bottom = (last && includeEdge) ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                // Horizontal gaps are made of two integer halves, so an odd spacing loses a pixel:
                // 9 gives 4 + 4 = 8.
                outRect.right = spacing / 2;
            }
        } else if (last) {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }


}
