package com.ixlator.cusview;

/**
 * Runs off the UI thread: grows the bar one step at a time by delta steps, animationDelay ms apart.
 */
class ProgressAnimator implements Runnable {
    final CirProgressBar bar;
    final int delta;

    ProgressAnimator(CirProgressBar bar, int delta) {
        this.bar = bar;
        this.delta = delta;
    }

    @Override
    public void run() {
        for (int i = 0; i < delta; i++) {
            // One step per sleep, so delta 5 with a 20 ms delay takes about 100 ms.
            bar.addProgress(1);
            try {
                Thread.sleep(bar.animationDelay);
            } catch (InterruptedException e) {
                // An interrupt stops the growth and leaves the bar where it is.
                return;
            }
        }
    }
}
