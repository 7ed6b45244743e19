/*
 * Binds the fragment's swipe-refresh layout, recycler view and error view from the inflated
 * layout, and clears those fields on unbind.
 */
package com.ixlator.department.rolepage;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

public class RolePageFragment$$ViewBinder<T extends RolePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted field name is
    // used in that failure's message.
    view = (View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.mDataErrorView, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.mDataErrorView, "field 'mDataErrorView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment's view fields are null, so any code touching them later throws a
    // NullPointerException.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDataErrorView = null;
  }
}
