/*
 * Sets item offsets for a RecyclerView laid out by a GridLayoutManager so that columns and rows
 * get even gaps. The settings come from GridDecorationBuilder. For each item, getItemOffsets looks
 * up its span index, span size and row group. It then splits the horizontal gap across the columns
 * and adds the vertical gap per row, with the outer edges included or left out.
 */
package com.ixlator.cusview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Taken from the parent on the first offset call and never refreshed afterwards. The parent
     * must use a GridLayoutManager, or the cast throws ClassCastException.
     */
    private GridLayoutManager layoutManager;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    GridItemDecoration(GridDecorationBuilder builder) {
        includeEdge = builder.includeEdge;
        if (builder.spacing != 0) {
            horizontalSpacing = builder.spacing;
            verticalSpacing = builder.spacing;
        } else {
            horizontalSpacing = builder.horizontalSpacing;
            verticalSpacing = builder.verticalSpacing;
        }
    }

    public static GridDecorationBuilder newBuilder() {
        return new GridDecorationBuilder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (layoutManager == null) {
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = layoutManager.getSpanCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(adapterPosition);
        int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(adapterPosition, spanCount);

        boolean lastRaw;
        boolean topRaw;
        // Holds the index of the last adapter item, not the item count.
        int itemCount = parent.getAdapter().getItemCount() - 1;
        if (spanSize == 1) {
            // Example with 7 items and 3 spans: position 6 at span 0 gives 6+3-0=9 > 6, so it is
            // on the last row. Position 5 at span 2 gives 6, which is not greater, so it is not.
            lastRaw = (adapterPosition + spanCount - spanIndex) > itemCount;
        } else {
            lastRaw = (adapterPosition - (spanIndex / spanSize)) > itemCount;
        }
        topRaw = layoutManager.getSpanSizeLookup().getSpanGroupIndex(adapterPosition, spanCount) == 0;

        if (includeEdge) {
            //开启includeEdge边框将包含四周/
            outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount;
            outRect.right = ((spanIndex + spanSize) * horizontalSpacing / spanCount);
            outRect.top = verticalSpacing;
            outRect.bottom = lastRaw ? verticalSpacing : 0;
        } else {
            // The same 12 over 3 columns gives lefts 0, 4, 8 and rights 8, 4, 0. That makes 12
            // between columns and nothing at the outer edges.
            outRect.left = spanIndex * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - ((spanIndex + spanSize) * horizontalSpacing / spanCount);
            // Only the first row gets no top gap; every row below gets verticalSpacing above it.
            outRect.top = topRaw ? 0 : verticalSpacing;
        }
    }

}
