/*
 * setScore stores the score and formats the time. It then either animates the drawn value from 0
 * to the score over 800 ms through onAnimationUpdate, or sets it at once. onDraw reads only shown
 * and time, so each animation frame redraws the arc and the number.
 */
package com.ixlator.cusview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlator.utils.TimeUtils;

/**
 * Score gauge of a finished test: a 240° arc filled to score out of 100, the score in the middle
 * and the time taken below it.
 */
public class DashboardView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int score;
    /**
     * Value currently drawn; it is fractional during the animation and equals score once the
     * animation ends or when it is not used.
     */
    private float shown;
    private String time = "";

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param animate whether the arc grows up to the score
     * @param elapsed time taken, in milliseconds
     */
    public void setScore(boolean animate, int score, long elapsed) {
        this.score = score;
        // The elapsed time is cast to int before formatting.
        this.time = "用时 " + TimeUtils.formatTime((int) elapsed);
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, score);
            animator.setDuration(800);
            animator.addUpdateListener(this);
            animator.start();
        } else {
            shown = score;
            invalidate();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        shown = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The arc's square is the shorter side minus one stroke width, so the half-stroke on each
        // side stays inside the view. Example: 300×200 at density 2 gives a stroke of 20, a size
        // of 180, left 60 and top 10.
        float stroke = 10 * density;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        arc.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFE0E0E0);
        // Angles run clockwise from 3 o'clock. Starting at 150° and sweeping 240° ends at 30°,
        // which leaves a 120° gap centred at the bottom.
        canvas.drawArc(arc, 150, 240, false, paint);
        paint.setColor(0xFFFF6D33);
        // The fill is clamped to 0–100: shown 75 sweeps 180°, and shown 130 fills the whole 240°.
        canvas.drawArc(arc, 150, 240 * Math.max(0, Math.min(shown, 100)) / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36 * density);
        // The number is not clamped, so 130 is drawn as "130分" over a full arc. The text baseline
        // sits at the vertical centre, with the time 28dp below it.
        canvas.drawText(Math.round(shown) + "分", getWidth() / 2f, getHeight() / 2f, paint);
        paint.setColor(0xFF999999);
        paint.setTextSize(14 * density);
        canvas.drawText(time, getWidth() / 2f, getHeight() / 2f + 28 * density, paint);
    }
}
