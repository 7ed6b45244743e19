/*
 * Counts down the given time. On each tick, it writes the remaining time, formatted by TimeUtils,
 * into the time view's timer text, and when time runs out it notifies the view's listener, if
 * there is one.
 */
package com.ixlator.cusview.answer;

import android.os.CountDownTimer;

import com.ixlator.utils.TimeUtils;

/**
 * 七日清答题倒计时
 */

class TimeCountDownTimer extends CountDownTimer {

    final CusAnsTimeView timeView;

    public TimeCountDownTimer(CusAnsTimeView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timeView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeView.timerText.setText(TimeUtils.formatTime((int) millisUntilFinished));
    }

    @Override
    public void onFinish() {
        if (timeView.listener != null){
            timeView.listener.onTimeFinish();
        }
    }
}
