/*
 * Grid layout manager that computes its own measured size from item sizes, so the RecyclerView can
 * size itself to its content. onMeasure loops over every position, calling the private
 * measureChild, which measures the first adapter item and writes its size with margins into the
 * shared tempSize array. Along the scrolling axis one item size is added per row or column; across
 * it, the first item's size is used. An EXACTLY spec on either axis overrides the computed value.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 网格布局管理器
 */
public class GridManager extends GridLayoutManager {

    /**
     * Scratch buffer reused on each measure: index 0 is width and index 1 height, both with
     * margins, written by measureChild and read right after it.
     */
    private int[] tempSize = new int[2];

    public GridManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public GridManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), tempSize);
            if (getOrientation() == HORIZONTAL) {
                // Adds once at the first item of each group of span items: vertical, span 3 and 7
                // items adds at i = 0, 3 and 6, so height is three item heights.
                if (i % span == 0) {
                    width = width + tempSize[0];
                }
                // Cross-axis size comes from one item, as every position is measured with the same
                // view.
                if (i == 0) {
                    height = tempSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + tempSize[1];
                }
                if (i == 0) {
                    width = tempSize[0];
                }
            }

        }
        // AT_MOST and UNSPECIFIED keep the computed size, even when it exceeds the given limit.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] tempSize) {
        // The position only guards against an empty adapter; every position is measured with item
        // 0, so all rows are taken to match its size.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(0);// 始终以第一个item测量
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    tempSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    tempSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view is given back to the recycler so later layout can reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // Errors are printed and swallowed; tempSize then keeps its earlier values, zeros
                // on the first call.
                e.printStackTrace();
            }
        }
    }
}
