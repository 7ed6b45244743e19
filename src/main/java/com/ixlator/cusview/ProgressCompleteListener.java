package com.ixlator.cusview;

/**
 * Told by CirProgressBar when its progress reaches 100.
 */
public interface ProgressCompleteListener {
    /**
     * No arguments are passed.
     */
    void onProgressComplete();
}
