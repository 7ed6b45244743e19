/*
 * Animates a wheel scroll by calling scrollBy every 5 ms with a growing signed total, then sets
 * the final offset and signals completion.
 */
package com.ixlator.cusview;

class WheelScrollTask implements Runnable {

    final int direction;
    final WheelView wheel;

    WheelScrollTask(WheelView wv, int direction) {
        this.wheel = wv;
        this.direction = direction;
    }

    @Override
    public void run() {
        int offset = 0;
        while (offset < wheel.itemHeight * 5) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int finalOffset = direction > 0 ? offset : offset * -1;
            wheel.scrollBy(finalOffset);

            offset += 10;
        }

        // Matches the last value given to scrollBy; itemHeight 40 ends at 190 or -190.
        int finalOffset = direction > 0 ? offset - 10 : offset * -1 + 10;
        wheel.setScrollOffset(finalOffset);

        wheel.onScrollFinished();
    }
}
