/*
 * Callbacks from the time view: timer start, tapped item position, and timer end.
 */
package com.ixlator.cusview.answer;

public interface TimeListener {
    void onTimeStart();
    void onTimeItemClick(int pos);
    void onTimeFinish();
}
