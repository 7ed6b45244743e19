/*
 * Binds TaskListActivity's pager and tab layout to its fields, and releases them again.
 */
package com.ixlator.tasklist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class TaskListActivity$$ViewBinder<T extends TaskListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field is looked up by numeric view id and cast to its type; a missing view fails
        // with a message naming the field.
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, 2131689705, "field 'mViewPager'"), 2131689705, "field 'mViewPager'");
        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, 2131689704, "field 'mTabLayout'"), 2131689704, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both references stops the activity from holding views after unbind.
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
