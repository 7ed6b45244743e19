/*
 * Looks up the fragment's three views in the inflated layout by resource id, casts each to the
 * type of its field and assigns it. unbind sets the fields back to null so the fragment no longer
 * holds views from the old layout.
 */
package com.ixlator.apply;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.cusview.DataErrorView;

public class ApplyListFragment$$ViewBinder<T extends ApplyListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the view is absent, so the layout must contain all three
        // ids.
        target.mSwipeRefreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131689640, "field \'mSwipeRefreshLayout\'"), 2131689640, "field \'mSwipeRefreshLayout\'");
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131689623, "field \'mRecyclerView\'"), 2131689623, "field \'mRecyclerView\'");
        target.mDataErrorView = (DataErrorView)finder.castView((View)finder.findRequiredView(source, 2131689641, "field \'mDataErrorView\'"), 2131689641, "field \'mDataErrorView\'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mDataErrorView = null;
    }
}
