package com.ixlator.cusview;

/**
 * Told by ReposExpandView which practice of the list was tapped.
 */
public interface OnPracticeClickListener {
    /**
     * title is the practice name as shown in its row.
     */
    void onPracticeClick(String title, String practiceId);
}
