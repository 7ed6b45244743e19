/*
 * Binds TaskListFragment's refresh layout, list and error view to its fields, and clears them
 * again on unbind.
 */
package com.ixlator.tasklist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.cusview.DataErrorView;

public class TaskListFragment$$ViewBinder<T extends TaskListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found by numeric id and cast to the field's type. A missing view fails with
        // a message naming the field, so the layout must contain all three.
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131690071, "field 'mSwipeRefreshLayout'"), 2131690071, "field 'mSwipeRefreshLayout'");
        target.recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131689940, "field 'recycler'"), 2131689940, "field 'recycler'");
        target.mDataErrorView = (DataErrorView) finder.castView((View) finder.findRequiredView(source, 2131690072, "field 'mDataErrorView'"), 2131690072, "field 'mDataErrorView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to views of a destroyed layout.
        target.mSwipeRefreshLayout = null;
        target.recycler = null;
        target.mDataErrorView = null;
    }
}
