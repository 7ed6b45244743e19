/*
 * ButterKnife binder for MyTestFragment. bind finds the swipe-refresh layout, recycler, error view
 * and scroll view by id in the source, casts each and stores it on the fragment, and unbind sets
 * all four back to null. A missing view makes findRequiredView throw with the field name, so the
 * fragment's layout must contain every id.
 */
package com.ixlator.pushtest;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.cusview.DataErrorView;

public class MyTestFragment$$ViewBinder<T extends MyTestFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mSwipeRefreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131689938, "field 'mSwipeRefreshLayout'"), 2131689938, "field 'mSwipeRefreshLayout'");
        target.recycler = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131689940, "field 'recycler'"), 2131689940, "field 'recycler'");
        target.mDataErrorView = (DataErrorView)finder.castView((View)finder.findRequiredView(source, 2131689941, "field 'mDataErrorView'"), 2131689941, "field 'mDataErrorView'");
        target.mScrollView = (NestedScrollView)finder.castView((View)finder.findRequiredView(source, 2131689939, "field 'mScrollView'"), 2131689939, "field 'mScrollView'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.recycler = null;
        target.mDataErrorView = null;
        target.mScrollView = null;
    }
}
