/*
 * Builds wrapping rows of TextView tags from LabelItem data and places each one in this
 * RelativeLayout through left and top margins. If availableWidth is non-negative, setItems lays
 * out at once. Otherwise it waits for a PendingLayoutListener, which takes the parent's width
 * after the first global layout, subtracts the margins and calls layoutItems. layoutItems creates,
 * styles and measures one TextView per item and assigns rows by width and the per-row cap. It can
 * then spread leftover row space before adding the views. Taps reach itemClickListener through
 * TagClickListener, with the item index stored as the view's tag.
 */
package com.ixlator.cusview.multipetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlator.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多行多列 TextView 布局
 */
public class MultipleTextViewGroup extends RelativeLayout {

    /**
     * Package-private so TagClickListener can read it. It may be null, in which case taps are
     * ignored.
     */
    OnItemClickListener2 itemClickListener;
    private Context context;
    // 文字的颜色和大小
    private int itemTextColor;
    private float itemTextSize;
    // 边距,每个项目的边距值
    private int horizontalSpacing, verticalSpacing;
    // 背景
    private int itemBackgroundRes;
    // 填充
    private int paddingHorizontal, paddingVertical;
    // 项目左右的边距
    private int marginStart, marginEnd;
    // 是否两端对齐
    private boolean justified;
    // 每行的最大项目数
    private int maxItemsPerRow;
    // 父容器的宽度
    int availableWidth;
    // 父容器的左右边距
    private int layoutMarginLeft, layoutMarginRight;

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MultipleTextViewGroup);
        // Styleable indices 0 to 10 feed the fields below in declaration order. The text size is
        // read in pixels and converted to sp; for example, the default 48 at scaledDensity 3
        // becomes 16.
        itemTextColor = ta.getColor(0, 0xFF00FF00);
        itemTextSize = ta.getDimension(1, 48);
        itemTextSize = pxToSp(context, itemTextSize);
        horizontalSpacing = ta.getDimensionPixelSize(2, 0);
        verticalSpacing = ta.getDimensionPixelSize(3, 0);
        itemBackgroundRes = ta.getResourceId(4, -1);
        paddingHorizontal = ta.getDimensionPixelSize(5, 0);
        paddingVertical = ta.getDimensionPixelSize(6, 0);
        marginStart = ta.getDimensionPixelSize(7, 10);
        marginEnd = ta.getDimensionPixelSize(8, 10);
        justified = ta.getBoolean(9, false);
        maxItemsPerRow = ta.getInteger(10, 1000);
        ta.recycle();

        // This second array reads platform attributes. Index 2 is layout_width, which defaults to
        // MATCH_PARENT, a negative constant. Indices 4 and 5 are the left and right margins.
        ta = context.obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.id,
                        android.R.attr.background,
                        android.R.attr.layout_width,
                        android.R.attr.layout_height,
                        android.R.attr.layout_marginLeft,
                        android.R.attr.layout_marginRight,
                });
        // 获得左边距、右边距、宽度
        availableWidth = ta.getLayoutDimension(2, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutMarginLeft = ta.getDimensionPixelSize(4, 0);
        layoutMarginRight = ta.getDimensionPixelSize(5, 0);
        // A fixed width of 300 with margins of 10 gives 280, and setItems lays out at once.
        // MATCH_PARENT with zero margins stays negative, so layout waits for the first global
        // layout.
        updateAvailableWidth();
        ta.recycle();
    }

    /**
     * 将Px单位换算为Sp,参数为文字的大小
     *
     * @param pxVal 文字大小的像素值
     */
    public static int pxToSp(Context context, float pxVal) {
        // Adding 0.5 before truncating rounds to the nearest whole sp.
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public OnItemClickListener2 getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each call subtracts the margins again, so it must run once for each fresh width value.
     */
    final void updateAvailableWidth() {
        availableWidth = availableWidth - layoutMarginLeft - layoutMarginRight;
    }

    /**
     * @param mItems 接受的字符串组数
     */
    public void setItems(List<LabelItem> mItems) {

        // A non-negative width means a real width is already known.
        if (availableWidth >= 0) {
            layoutItems(mItems);
            return;
        } else {
            // This view has not been laid out yet, we can't work
            // the layout of our items yet, we should do it after the layout has
            // been done.
            ViewTreeObserver observer = getViewTreeObserver();
            // The listener removes itself after its first callback, so the deferred layout runs
            // once.
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new PendingLayoutListener(this, mItems));
            }
        }
    }

    /**
     * 读取父控件设置的宽度 ，然后添加所有子项
     */
    final void layoutItems(List<LabelItem> mItems) {
        // 获得子控件的父控件的宽度
        int width = 0;
        // The view must be attached to a ViewGroup parent when this runs.
        ViewGroup parent = (ViewGroup) getParent();
        width = parent.getWidth();


        // 没有数据时直接返回
        if (mItems == null || mItems.size() == 0) {
            return;
        }
        // 按行保存子项
        Map<Integer, List<TextView>> list_childList = new HashMap<>();
        List<TextView> list_textView = new ArrayList<>();
        // 为第一维赋值
        list_childList.put(0, list_textView);

        int tx = 0, ty = 0;    // 保存临时变量
        int currentRow = 0;     // 当前行数
        // 循环
        for (int i = 0; i < mItems.size(); i++) {

            TextView childView = new TextView(context);
            childView.setText(mItems.get(i).getText());

            // 设置大小
            childView.setTextSize(13);
            mItems.get(i).getLabel();

            // 设置border
            int tagcount = mItems.get(i).getCount();
            // The background and text colour fields are overwritten for every item. A count of
            // zero or less gives a disabled, grey tag.
            this.itemBackgroundRes = R.drawable.bg_label_black;
            if (tagcount <= 0) {  // 0个问题，禁用标签
                childView.setEnabled(false);
                this.itemTextColor = ContextCompat.getColor(this.getContext(), R.color.A4A6A9);
            } else {
                childView.setEnabled(true);
                this.itemTextColor = ContextCompat.getColor(this.getContext(), R.color.c464648);
            }

            if (itemBackgroundRes != -1) {
                childView.setBackgroundResource(itemBackgroundRes);
            }

            // 设置字体颜色
            childView.setTextColor(itemTextColor);
            // 每一项都加上设置点击监听
            childView.setTag(i);
            childView.setOnClickListener(new TagClickListener(this));

            // Measure the child
            childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // Set the child positions
            int height = childView.getMeasuredHeight();
            int viewWidth = getViewWidth(childView);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Set the left margin
            if (!list_childList.get(currentRow).isEmpty()
                    && (tx + viewWidth > availableWidth
                    || list_childList.get(currentRow).size() >= maxItemsPerRow)) {
                // Our width has exceeded, we change to a new row
                //如果每一行超过了字数，换行
                ty += height + verticalSpacing;
                currentRow++;
                // 判断如果不存在对应的行，那么创建一个
                if (list_childList.get(currentRow) == null) {
                    // 新申请一个记录空间
                    List removepp = new ArrayList<View>();
                    list_childList.put(currentRow, removepp);
                }
                tx = 0;
            }
            params.leftMargin = tx;
            params.topMargin = ty;
            // Set the rule
            tx += viewWidth + horizontalSpacing;
            childView.setLayoutParams(params);
            // 第n行
            list_childList.get(currentRow).add(childView);
        }
        for (int i = 0; i <= currentRow; i++) {
            int freeSpace = 0;
            int addspace = 0;
            // 这里开始剩余宽度对齐
            if (justified) {
                // 剩余空间,len,先获得最后一个成员的大小，再使用 availableWidth 即可
                int childLen = list_childList.get(i).size();
                TextView lastChild = list_childList.get(i).get(childLen - 1);
                int clastChildKS = ((RelativeLayout.LayoutParams) lastChild.getLayoutParams()).leftMargin;
                int clastChildWidth = getViewWidth(lastChild);
                int clastChildEnd = clastChildKS + clastChildWidth;
                // The free space at the end of the row is split into two shares per item. Example:
                // availableWidth 300 and two 120-wide items ending at 250 give (300-250)/4=12.
                freeSpace = (availableWidth - clastChildEnd) / (childLen * 2);
            }
            for (int j = 0; j < list_childList.get(i).size(); j++) {
                TextView childView = list_childList.get(i).get(j);
                if (justified) {
                    RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) childView.getLayoutParams();
                    int oldleftMargin = viewParams.leftMargin;
                    // Each child is shifted by the shares given to earlier children,
                    // 2*freeSpace*j. In the example, the second item moves from 130 to 154 and,
                    // widened by 24, ends at 298.
                    viewParams.leftMargin = addspace + oldleftMargin;
                    addspace = 2 * freeSpace * (j + 1);
                }
                // 两端对齐时，左右各加上分到的剩余空间
                childView.setPadding(childView.getPaddingLeft() + freeSpace, childView.getPaddingTop(),
                        childView.getPaddingRight() + freeSpace, childView.getPaddingBottom());
                // 依据第i行第j列
                this.addView(childView);
            }


        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * This is only meaningful after the view has been measured; before that it returns 0.
     */
    public int getViewWidth(View view) {
        return view.getMeasuredWidth();
    }

}
