package com.ixlator.cusview;

/**
 * Told which tab of the bottom bar was picked, numbered 1 to 4.
 */
public interface BottomNavListener {
    /**
     * Positions start at 1, not 0.
     */
    void onTabSelected(int position);
}
