/*
 * Loads each tab of TaskListActivity the first time it is reached. It checks the activity's
 * loadedPages list, so paging back and forth does not reload a tab.
 */
package com.ixlator.tasklist;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final TaskListActivity activity;

    PageChangeListener(TaskListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Scroll callbacks load only the first tab; every other tab loads through onPageSelected.
        if (position == 0) {

            if (!activity.loadedPages.contains(position)) {
                activity.loadTab(position);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!activity.loadedPages.contains(position)) {
            activity.loadTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
