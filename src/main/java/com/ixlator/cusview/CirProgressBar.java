/*
 * Circular progress view drawn directly on the canvas: a background ring, an optional centered
 * percentage, and a foreground arc or pie wedge whose sweep is proportional to progress over
 * maxProgress, starting at the top. Colors, sizes, maximum, style, start value and delay come from
 * XML attributes, with built-in defaults. addProgress and setStartProgress change progress and
 * post a redraw, while animateToProgress hands the distance from startProgress to a
 * ProgressAnimator on a new thread. onDraw compares current progress with the last drawn value so
 * that the completion listener is called once when the maximum is first reached.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ixlator.R;

/**
 * 环图
 */
public class CirProgressBar extends View {

    public static final int STYLE_RING = 0; // 样式-圆环 (默认)
    public static final int STYLE_FILL = 1; // 样式-实心

    private final int defaultRingBackgroundColor = Color.parseColor("#FFF2F0F2"); // 默认圆环背景颜色
    private final int defaultRingColor = Color.parseColor("#FF4DB418");   // 默认圆环颜色
    private final int defaultTextColor = Color.parseColor("#FF9F9BA2");   // 默认字体颜色
    /**
     * Field initializers run after the View constructor has stored the context, so dpToPx can read
     * the display density here.
     */
    private final int defaultTextSize = dpToPx(13);            // 默认字体大小
    private final int defaultStrokeWidth = dpToPx(5);         // 默认线宽

    private Paint paint = new Paint();

    private int ringBackgroundColor; // 圆环背景颜色
    private int ringColor;           // 圆环颜色
    private int textColor;           // 字体颜色
    private float textSize;           // 字体大小
    private float strokeWidth;        // 线宽
    private int maxProgress;             // 最大进度
    private boolean showText;           // 是否显示中间的进度
    private int style;                  // 圆环的风格 (STROKE:空心；FILL:实心)
    private int startProgress;         // 初始值
    private int progress;   // 当前进度
    /**
     * Progress as of the previous onDraw; used to report completion only on the frame where
     * progress first reaches the maximum.
     */
    private int drawnProgress; // 上次绘制的进度

    int animationDelay;         // 增长进度视图时刷新UI的间隔时间


    public CirProgressBar(Context context) {
        this(context, null);
    }

    public CirProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The numeric indices below are positions within the CirProgressBar styleable array, so
        // they must follow the attribute order declared there; recycle must come after the last
        // read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CirProgressBar);
        ringBackgroundColor = mTypedArray.getColor(0, defaultRingBackgroundColor);// 圆环1的颜色
        ringColor = mTypedArray.getColor(1, defaultRingColor);// 圆环2的颜色
        textColor = mTypedArray.getColor(3, defaultTextColor);// 圆环中间字体的颜色
        textSize = mTypedArray.getDimension(4, defaultTextSize);// 圆环中间字体的尺寸
        strokeWidth = mTypedArray.getDimension(2, defaultStrokeWidth);// 圆环线条的粗细
        maxProgress = mTypedArray.getInteger(5, 100);    // 最大的进程值
        showText = mTypedArray.getBoolean(8, true);  // 是否显示中间的进度
        style = mTypedArray.getInt(9, 0);              // 圆环形状
        startProgress = mTypedArray.getInt(6, 0);    // 默认从0开始
        animationDelay = mTypedArray.getInt(7, 0);    // 连续绘制的时间间隔 默认0毫秒
        mTypedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2;
        // Only the width is used, so the view is expected to be square. Half the stroke is
        // subtracted so the ring's outer edge stays inside the bounds; for example, width 200 and
        // stroke 10 give centre 100 and radius 95.
        int radius = (int) (centre - strokeWidth / 2f);

        // 画出圆环1 (背景圆环)
        paint.setColor(ringBackgroundColor);
        paint.setStyle(Paint.Style.STROKE);// 空心
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);
        paint.setStrokeWidth(0);

        // 画出字体
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
        // Float division, then truncation: progress 1 of max 3 gives 33.3, shown as 33%.
        int percent = (int) ((((float) progress) / ((float) maxProgress)) * 100);  // 百分比
        float textWidth = paint.measureText(percent + "%");   // 测量字体宽度

        if (showText && style == STYLE_RING) {
            // Adding half the text size to the centre moves the baseline down so the digits sit
            // roughly in the middle.
            canvas.drawText(percent + "%", centre - textWidth / 2f, centre + textSize / 2f - 5, paint); // 画出进度百分比
        }

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(ringColor);

        RectF rect = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        switch (style) {
            case STYLE_FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0) {
                    // Integer math: progress 25 of max 100 sweeps 360*25/100 = 90 degrees
                    // clockwise from 270, the top, and a max of 0 draws no sweep rather than
                    // dividing by zero. useCenter true makes this a pie wedge.
                    canvas.drawArc(rect, 270, maxProgress == 0 ? 0 : 360 * progress / maxProgress, true, paint);
                }
                break;
            case STYLE_RING:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(rect, 270, maxProgress == 0 ? 0 : 360 * progress / maxProgress, false, paint);
                break;
        }

        // For example, with max 100, drawing 90 and then 100 fires the listener once; later
        // redraws at 100 do not, since drawnProgress is already at the maximum.
        if (progress >= maxProgress && drawnProgress < maxProgress) {
            if (progressListener != null) {
                progressListener.onProgressComplete();
            }
        }
        drawnProgress = progress;
    }

    /**
     * 增长进度视图
     *
     * @param percent 增加的进度值
     */
    public void addProgress(int percent) {
        if (percent < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Only the increment is capped, not the total, so repeated calls can push progress beyond
        // maxProgress and the sweep past 360 degrees.
        if (percent > maxProgress) {
            percent = maxProgress;
        }

        if (percent <= maxProgress) {
            progress += percent;
            this.postInvalidate();
        }
    }

    public synchronized int getMax() {
        return maxProgress;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxProgress = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Nothing starts unless the target is above startProgress; for example, start 20 and target 75
     * pass a delta of 55 to the new thread.
     */
    public synchronized void animateToProgress(int i) {
        animationDelay = 0;
        if (i > startProgress) {
            int delta = i - startProgress;
            new Thread(new ProgressAnimator(this, delta)).start();
        }
    }

    public int getStartProgress() {
        return startProgress;
    }

    public void setStartProgress(int startProgress) {
        // A start value above the maximum is ignored. Otherwise progress is reset to it, and
        // postInvalidate lets this run from any thread.
        if (startProgress <= maxProgress) {
            this.startProgress = startProgress;
            this.progress = startProgress;
            this.postInvalidate();
        }
    }

    public int getRingBackgroundColor() {
        return ringBackgroundColor;
    }

    /**
     * These setters do not invalidate, so a new value shows only at the next redraw.
     */
    public void setRingBackgroundColor(int ringBackgroundColor) {
        this.ringBackgroundColor = ringBackgroundColor;
    }

    public int getRingColor() {
        return ringColor;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    private int dpToPx(float dp) {
        // Rounds half away from zero: at density 1.5, 5 dp is 7.5, plus 0.5 gives 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    // progress监听
    ProgressCompleteListener progressListener;

    // 定义一个监听器实例的方法
    public void setProgressListener(ProgressCompleteListener progressListener) {
        this.progressListener = progressListener;
    }
}
