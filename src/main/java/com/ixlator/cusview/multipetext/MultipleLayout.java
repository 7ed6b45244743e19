/*
 * Lays out children left to right in wrapping rows. onMeasure and onLayout repeat the same walk.
 * Each child is measured from its own layout params. A new row starts when the child plus the
 * horizontal spacing would pass the width, or when the row already holds maxItemsPerRow children.
 * Offsets, spacings and the row cap come from styled attributes read by index.
 */
package com.ixlator.cusview.multipetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlator.R;
import com.ixlator.utils.LayoutUtils;

/**
 * 多行多列 TextView 布局
 */
public class MultipleLayout extends LinearLayout {

    private int layoutWidth = 0;

    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;
    private int startOffset = 0;
    private int topOffset = 0;
    private int maxItemsPerRow = 100;

    public MultipleLayout(Context context) {
        super(context);
    }

    public MultipleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MultipleLayout, 0, 0);
        // Attributes are read by position in the MultipleLayout styleable: 0 is the start offset,
        // 1 the top offset (default 5), 2 the row cap, 3 the vertical spacing and 4 the horizontal
        // spacing.
        startOffset = ta.getInteger(
                0, 0);
        topOffset = ta.getInteger(
                1, 5);
        //子项水平间距
        horizontalSpacing = ta.getInteger(
                4, 10);
        //子项垂直间距
        verticalSpacing = ta.getInteger(
                3, 10);
        //最大列
        maxItemsPerRow = ta.getInteger(
                2, 100);
        ta.recycle();
    }

    /**
     * 设置水平间距
     *
     * @param horizontalSpacing 间距的像素值
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        // No new layout is requested here, so the value takes effect on the next measure and
        // layout pass.
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = r - l;

        int x = startOffset, y = topOffset;
        int horizontalCounter = 0;  // 当前列
        int chilCount = this.getChildCount();
        for (int i = 0; i < chilCount; ++i) {
            View v = getChildAt(i);
            LayoutUtils.measureWithLayoutParams(v);
            int cwidth = v.getMeasuredWidth();
            int cheight = v.getMeasuredHeight();
            // The next row is placed using the current child's height, not the tallest height in
            // the row just finished.
            if (x + cwidth + horizontalSpacing > layoutWidth || horizontalCounter >= maxItemsPerRow) { // 换行
                x = startOffset;
                y = y + cheight + verticalSpacing;
                horizontalCounter = 0;
            }

            // Spacing is added before every child unless x is 0. With startOffset 0, spacing 10
            // and widths of 50, the first child spans 0..50 and the second 60..110.
            if (x != 0) x += horizontalSpacing;
            v.layout(x, y, x + cwidth, y + cheight);
            x += cwidth;
            horizontalCounter++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 得到父布局的宽度
        layoutWidth = MeasureSpec.getSize(widthMeasureSpec);

        int x = startOffset, y = topOffset;
        int horizontalCounter = 0;
        int chilCount = this.getChildCount();
        for (int i = 0; i < chilCount; ++i) {
            View v = getChildAt(i);
            LayoutUtils.measureWithLayoutParams(v);
            int cwidth = v.getMeasuredWidth();
            int cheight = v.getMeasuredHeight();
            // 计入第一行的高度
            if (i == 0) {
                // The first row's height is counted once here, so y ends at the bottom of the last
                // row plus one vertical spacing. For example, topOffset 5 with two rows of
                // 30-pixel children and spacing 10 gives 5+40+40=85.
                y = y + cheight + verticalSpacing;
            }

            if (x + cwidth + horizontalSpacing > layoutWidth || horizontalCounter >= maxItemsPerRow) {
                x = startOffset;
                y = y + cheight + verticalSpacing;
                horizontalCounter = 0;
            }
            if (x != 0) x += horizontalSpacing;

            horizontalCounter++;
            x += cwidth;
        }

        setMeasuredDimension(widthMeasureSpec, y);
    }
}
