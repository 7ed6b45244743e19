package com.ixlator.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: startTimer counts 60 seconds down on it, during which it cannot be
 * tapped, then puts its own text back.
 */
public class TimerTextView extends TextView implements Runnable {
    private CharSequence idleText;
    private int secondsLeft;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // The text is saved only when idle, so a restart mid-countdown never keeps a "秒后重发" text
        // as the idle text.
        if (secondsLeft == 0) {
            idleText = getText();
        }
        secondsLeft = 60;
        // A pending tick is dropped so that a restart does not run two countdowns at once.
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        if (secondsLeft > 0) {
            setEnabled(false);
            // Shows 60 down to 1. The tick after 1 restores the text, about 60 s in all.
            setText(secondsLeft + "秒后重发");
            secondsLeft--;
            postDelayed(this, 1000);
        } else {
            setEnabled(true);
            setText(idleText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks stop once the view leaves the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
