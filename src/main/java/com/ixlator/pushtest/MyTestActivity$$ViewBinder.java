/*
 * ButterKnife binder for MyTestActivity. bind looks up the pager and tab views by id in the
 * source, casts them and stores them on the activity, and unbind clears both fields.
 * findRequiredView throws if a view is absent, naming the field in its message.
 */
package com.ixlator.pushtest;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyTestActivity$$ViewBinder<T extends MyTestActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mViewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, 2131689707, "field 'mViewPager'"), 2131689707, "field 'mViewPager'");
        target.mTabLayout = (TabLayout)finder.castView((View)finder.findRequiredView(source, 2131689706, "field 'mTabLayout'"), 2131689706, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
