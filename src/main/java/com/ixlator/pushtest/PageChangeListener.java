/*
 * Refreshes a test page the first time it is selected. onPageSelected checks the activity's
 * loadedPages and calls onPageLoaded only for positions not yet recorded; the scroll callbacks do
 * nothing.
 */
package com.ixlator.pushtest;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MyTestActivity activity;

    PageChangeListener(MyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(!activity.loadedPages.contains(position)) {
            activity.onPageLoaded(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
